package com.unionpay.mpay.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Stand-in for the UnionPay plugin's link handler: a click opens the link it was given.
 */
class al implements View.OnClickListener {
    final x page;
    final String link;

    al(x page, String link) {
        this.page = page;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        page.e_2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
