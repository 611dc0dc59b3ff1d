package com.unionpay.mpay.widgets;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the UnionPay plugin's order information row: "label value".
 */
public final class aa extends TextView {

    public aa(Context context, String label, String value) {
        super(context);
        setText(value == null ? label : label + "  " + value);
    }
}
