/*
 * Both getInstance forms give one shared instance; toolbar calls only set two flags.
 */
package com.sydelix.nineone;

import android.app.Activity;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the 91 channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class NineOneUtility extends ChannelSdkStandIn {
    private static NineOneUtility instance;

    public static NineOneUtility getInstance() {
        if (instance == null)
            instance = new NineOneUtility();
        return instance;
    }

    public boolean toolbarShown;
    public boolean toolbarDestroyed;

    public static NineOneUtility getInstance(Activity activity) {
        return getInstance();
    }

    public void showToolbar(Activity activity) {
        toolbarShown = true;
    }

    public void hideToolbar(Activity activity) {
        toolbarShown = false;
    }

    public void destroyToolBar(Activity activity) {
        toolbarShown = false;
        toolbarDestroyed = true;
    }
}
