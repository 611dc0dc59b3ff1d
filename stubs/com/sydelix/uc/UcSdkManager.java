package com.sydelix.uc;

import android.app.Activity;

import com.sydelix.alliance.RalnevanAllianceLoginCompleteListener;

/**
 * Stand-in for the UC channel's wrapper around its sign-in SDK, which is not rebuilt here: it
 * signs nobody in, and keeps what it is handed and the state that its calls change.
 */
public class UcSdkManager {
    private static UcSdkManager instance;

    public Activity activity;
    public String extra;
    public RalnevanAllianceLoginCompleteListener listener;
    public boolean floatButtonShown;
    public boolean exited;

    public static UcSdkManager getInstance(Activity activity) {
        if (instance == null)
            instance = new UcSdkManager();
        return instance;
    }

    public void ucSdkLogin(Activity activity, String extra,
            RalnevanAllianceLoginCompleteListener listener) {
        this.activity = activity;
        this.extra = extra;
        this.listener = listener;
    }

    public void ucSdkFloatButton(Activity activity) {
        floatButtonShown = true;
    }

    public void ucSdkExit(Activity activity) {
        floatButtonShown = false;
        exited = true;
    }
}
