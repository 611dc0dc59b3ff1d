package com.sydelix.appchina;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the AppChina channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class AppChinaUtility extends ChannelSdkStandIn {
    private static AppChinaUtility instance;

    public static AppChinaUtility getInstance() {
        if (instance == null)
            instance = new AppChinaUtility();
        return instance;
    }
}
