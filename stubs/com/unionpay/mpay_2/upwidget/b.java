package com.unionpay.mpay_2.upwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Stand-in for the UnionPay plugin's link: the label of {"label": ..., "href": ...}, with an
 * optional mark before it.
 */
public final class b extends TextView {
    private final String href;

    private b(Context context, String label, String href) {
        super(context);
        this.href = href;
        setText(label);
    }

    /** The link for object, or null when there is no object. */
    public static b a(Context context, JSONObject object, Drawable mark) {
        if (object == null) {
            return null;
        }
        b link = new b(context, object.optString("label"), object.optString("href"));
        link.setCompoundDrawablesWithIntrinsicBounds(mark, null, null, null);
        return link;
    }

    /** Where the link leads. */
    public String a() {
        return href;
    }

    public void a(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
