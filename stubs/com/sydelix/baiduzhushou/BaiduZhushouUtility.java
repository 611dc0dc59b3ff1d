package com.sydelix.baiduzhushou;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Baidu Zhushou channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class BaiduZhushouUtility extends ChannelSdkStandIn {
    private static BaiduZhushouUtility instance;

    public static BaiduZhushouUtility getInstance() {
        if (instance == null)
            instance = new BaiduZhushouUtility();
        return instance;
    }
}
