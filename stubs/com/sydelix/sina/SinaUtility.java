package com.sydelix.sina;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Sina channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class SinaUtility extends ChannelSdkStandIn {
    private static SinaUtility instance;

    public static SinaUtility getInstance() {
        if (instance == null)
            instance = new SinaUtility();
        return instance;
    }
}
