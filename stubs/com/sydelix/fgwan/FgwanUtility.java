package com.sydelix.fgwan;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the 4399 (fgwan) channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class FgwanUtility extends ChannelSdkStandIn {
    private static FgwanUtility instance;

    public static FgwanUtility getInstance() {
        if (instance == null)
            instance = new FgwanUtility();
        return instance;
    }
}
