/*
 * Sprite calls only flip spriteShown; setmCurrentContext just stores the context.
 */
package com.sydelix.nearme;

import android.app.Activity;
import android.content.Context;

import com.sydelix.channel.ChannelSdkStandIn;

/**
 * Stand-in for the Oppo NearMe channel's wrapper around its sign-in SDK (see ChannelSdkStandIn).
 */
public class NearMeUtility extends ChannelSdkStandIn {
    private static NearMeUtility instance;

    public static NearMeUtility getInstance() {
        if (instance == null)
            instance = new NearMeUtility();
        return instance;
    }

    public static Context mCurrentContext;
    public boolean spriteShown;

    public static void setmCurrentContext(Context context) {
        mCurrentContext = context;
    }

    public void doShowSprite(Activity activity) {
        spriteShown = true;
    }

    public void doDismissSprite(Activity activity) {
        spriteShown = false;
    }
}
