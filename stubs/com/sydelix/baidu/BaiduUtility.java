package com.sydelix.baidu;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Baidu channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class BaiduUtility extends ChannelSdkStandIn {
    private static BaiduUtility instance;

    public static BaiduUtility getInstance() {
        if (instance == null)
            instance = new BaiduUtility();
        return instance;
    }
}
