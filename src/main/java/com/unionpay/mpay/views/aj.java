package com.unionpay.mpay.views;

import android.view.View;

/**
 * Pay button handler for the page with cards.
 */
final class aj implements View.OnClickListener {
    final ai a;

    aj(ai page) {
        a = page;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while a.n() is true.
        if (!a.n()) {
            a.q.c();
            com.unionpay.mpay_2.upview.b input = a.q.b();
            if (!input.a()) {
                a.c(input.b);
            } else if (a.z != null && !a.z.a()) {
                a.c(com.unionpay.mpay.languages.c.aC.as);
            } else {
                a.c_2.a(com.unionpay.mpay.languages.c.aC.X);
                a.j = false;
                a.p = 3;
                a.c_2.a(com.unionpay.mpay.languages.c.aC.X);
                a.f_2.a(a.b_3.O, "2", "yes", input.b);
            }
        }
    }
}
