package com.sydelix.duoku;

import android.app.Activity;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Duoku channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class DuokuUtility extends ChannelSdkStandIn {
    private static DuokuUtility instance;

    public static DuokuUtility getInstance() {
        if (instance == null)
            instance = new DuokuUtility();
        return instance;
    }

    public boolean exited;

    public void duokuSdkExit(Activity activity) {
        exited = true;
    }
}
