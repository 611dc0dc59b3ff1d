package com.sydelix.sogou;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Sogou channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class SogouUtility extends ChannelSdkStandIn {
    private static SogouUtility instance;

    public static SogouUtility getInstance() {
        if (instance == null)
            instance = new SogouUtility();
        return instance;
    }
}
