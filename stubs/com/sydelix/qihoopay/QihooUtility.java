package com.sydelix.qihoopay;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Qihoo 360 channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class QihooUtility extends ChannelSdkStandIn {
    private static QihooUtility instance;

    public static QihooUtility getInstance() {
        if (instance == null)
            instance = new QihooUtility();
        return instance;
    }
}
