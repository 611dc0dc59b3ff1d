package com.unionpay.mpay_2.upwidget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Stand-in for the UnionPay plugin's agreement box: a check box with its text, then the link to
 * the agreement.
 */
public final class a extends LinearLayout {
    private final CheckBox box;

    private a(Context context, String text) {
        super(context);
        box = new CheckBox(context);
        box.setText(text);
        addView(box);
    }

    public static a a(Context context, String text) {
        return new a(context, text);
    }

    /** Puts the agreement's link after the box. */
    public void a(b link) {
        addView(link);
    }

    /** True when the box is checked. */
    public boolean a() {
        return box.isChecked();
    }
}
