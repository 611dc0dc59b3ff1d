package com.sydelix.wdj;

import android.app.Activity;

import com.sydelix.alliance.RalnevanAllianceLogoutCompleteListener;
import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Wandoujia channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class WdjUtility extends ChannelSdkStandIn {
    private static WdjUtility instance;

    public static WdjUtility getInstance() {
        if (instance == null)
            instance = new WdjUtility();
        return instance;
    }

    /** Nobody is signed in, so the logout always completes. */
    public void logout(Activity activity, RalnevanAllianceLogoutCompleteListener listener) {
        listener.onLogoutComplete(true, null);
    }
}
