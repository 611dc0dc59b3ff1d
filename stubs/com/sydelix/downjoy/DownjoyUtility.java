package com.sydelix.downjoy;

import android.app.Activity;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Downjoy channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class DownjoyUtility extends ChannelSdkStandIn {
    private static DownjoyUtility instance;

    public static DownjoyUtility getInstance() {
        if (instance == null)
            instance = new DownjoyUtility();
        return instance;
    }

    public boolean resumed;

    public void onResume(Activity activity) {
        resumed = true;
    }

    public void onPause(Activity activity) {
        resumed = false;
    }
}
