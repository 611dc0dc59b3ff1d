package com.unionpay.mpay.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for the UnionPay plugin's progress indicator: a progress dialog.
 */
public final class k {
    private final Context context;
    private ProgressDialog dialog;

    public k(Context context) {
        this.context = context;
    }

    /** Shows message with a spinner. */
    public void a(String message) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /** Hides the spinner. */
    public void c() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
