package com.unionpay.mpay.resource;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Stand-in for the UnionPay plugin's images, looked up by number. Each is a plain solid shape:
 * 1017 the small link mark, 2009 the button (blue, dark blue when pressed, dark grey when disabled).
 */
public final class c {

    public Drawable a(int id) {
        switch (id) {
            case 1017: {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(0xFF1E88E5);
                mark.setSize(16, 16);
                return mark;
            }
            case 2009: {
                StateListDrawable button = new StateListDrawable();
                button.addState(new int[] {-android.R.attr.state_enabled}, new ColorDrawable(0xFF757575));
                button.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0xFF0D47A1));
                button.addState(new int[0], new ColorDrawable(0xFF1976D2));
                return button;
            }
            default:
                return null;
        }
    }
}
