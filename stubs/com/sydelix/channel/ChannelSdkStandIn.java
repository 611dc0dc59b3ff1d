package com.sydelix.channel;

import android.app.Activity;

import com.sydelix.alliance.RalnevanAllianceLoginCompleteListener;

/**
 * Base of the channel wrapper stand-ins in stubs/. Each wrapper fronts a channel's sign-in SDK,
 * which is not rebuilt here: initial signs nobody in, it keeps what it is handed so that a run can
 * see the login arrive.
 */
public class ChannelSdkStandIn {
    public Activity activity;
    public String extra;
    public RalnevanAllianceLoginCompleteListener listener;

    public void initial(Activity activity, String extra,
            RalnevanAllianceLoginCompleteListener listener) {
        this.activity = activity;
        this.extra = extra;
        this.listener = listener;
    }
}
