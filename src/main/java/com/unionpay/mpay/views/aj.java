/*
 * Handles clicks on the card page's pay button. It validates page.form, then requires
 * agreementBox.a() when that box exists, and only then sends the pay request with pendingRequest
 * 3.
 */
package com.unionpay.mpay.views;

import android.view.View;

final class aj implements View.OnClickListener {
    final ai page;

    aj(ai page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while page.n() is true.
        if (!page.n()) {
            // page.form is only built when cards exist, and that is also the only case that
            // installs this listener.
            page.form.c();
            com.unionpay.mpay_2.upview.b input = page.form.b();
            if (!input.a()) {
                page.c(input.b);
            } else if (page.agreementBox != null && !page.agreementBox.a()) {
                page.c(com.unionpay.mpay.languages.c.aC.as);
            } else {
                page.c_2.a(com.unionpay.mpay.languages.c.aC.X);
                page.j = false;
                page.pendingRequest = 3;
                page.c_2.a(com.unionpay.mpay.languages.c.aC.X);
                page.f_2.a(page.b_3.O, "2", "yes", input.b);
            }
        }
    }
}
