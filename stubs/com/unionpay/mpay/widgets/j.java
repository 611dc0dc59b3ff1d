/*
 * Shows a page title as centered 20sp text.
 */
package com.unionpay.mpay.widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the UnionPay plugin's page title.
 */
public final class j extends TextView {

    public j(Context context, String title) {
        super(context);
        setText(title);
        setTextSize(20.0F);
        setGravity(Gravity.CENTER);
    }
}
