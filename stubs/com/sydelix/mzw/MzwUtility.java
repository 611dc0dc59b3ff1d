package com.sydelix.mzw;

import android.app.Activity;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Muzhiwan channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class MzwUtility extends ChannelSdkStandIn {
    private static MzwUtility instance;

    public static MzwUtility getInstance() {
        if (instance == null)
            instance = new MzwUtility();
        return instance;
    }

    public boolean destroyed;

    public void mzwDestroy(Activity activity) {
        destroyed = true;
    }
}
