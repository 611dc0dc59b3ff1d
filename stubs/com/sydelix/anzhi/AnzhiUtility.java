package com.sydelix.anzhi;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Anzhi channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class AnzhiUtility extends ChannelSdkStandIn {
    private static AnzhiUtility instance;

    public static AnzhiUtility getInstance() {
        if (instance == null)
            instance = new AnzhiUtility();
        return instance;
    }
}
