package com.unionpay.mpay.views;

import android.view.View;

/**
 * Stand-in for the UnionPay plugin's no-card button handler: with no bound card, the pay request
 * goes out with no card input.
 */
final class ak implements View.OnClickListener {
    final ai page;

    ak(ai page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        ai.access$2300(page, "");
    }
}
