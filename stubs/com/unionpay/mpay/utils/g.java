package com.unionpay.mpay.utils;

import android.util.Log;

/**
 * Stand-in for the UnionPay plugin's logger.
 */
public final class g {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }
}
