package com.sydelix.alliance.utils;

import android.content.Context;

/**
 * Looks the app's string resources up by name, so the SDK needs no R class of the game's package.
 * initialize must run before getString.
 */
public class RalnevanResource {

    private static RalnevanResource mResource = null;
    private Context mContext;

    private RalnevanResource() {
    }

    public static RalnevanResource getInstance() {
        if (mResource == null)
            mResource = new RalnevanResource();
        return mResource;
    }

    public void initialize(Context context) {
        mContext = context.getApplicationContext();
    }

    public String getString(String name) {
        int id = mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
        return mContext.getString(id);
    }
}
