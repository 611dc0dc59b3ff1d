package com.sydelix.xiaomi;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Xiaomi channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class XiaomiUtility extends ChannelSdkStandIn {
    private static XiaomiUtility instance;

    public static XiaomiUtility getInstance() {
        if (instance == null)
            instance = new XiaomiUtility();
        return instance;
    }
}
