package com.unionpay.mpay.views;

import android.view.View;

/**
 * Stand-in for the UnionPay plugin's form page submit handler.
 */
final class ao implements View.OnClickListener {
    final an page;

    ao(an page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        an.access$2200(page);
    }
}
