package com.unionpay.mpay.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Stand-in for the UnionPay plugin's link handler: a click opens the link it was given.
 */
class al implements View.OnClickListener {
    final x a;
    final String b;

    al(x page, String link) {
        a = page;
        b = link;
    }

    @Override
    public final void onClick(View view) {
        a.e_2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(b)));
    }
}
