package com.unionpay.mpay.views;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Stand-in for the UnionPay plugin's page base; the plugin hosts the pages and is not rebuilt
 * here. A page is a title bar k above a content area m, over the shared order data b_3; requests
 * go through f_2, whose answers come back through a(JSONObject).
 */
public abstract class x extends RelativeLayout {
    protected com.unionpay.mpay.global.b b_3;
    protected com.unionpay.mpay.widgets.k c_2;
    protected com.unionpay.mpay.resource.c d_2;
    protected Context e_2;
    protected com.unionpay.mpay.net.e f_2;
    // this page's id, the number that e(int) takes to come here
    protected int g_2 = 0;
    // false while a request is pending, so the page takes no new input
    protected boolean j = true;
    protected RelativeLayout k;
    protected RelativeLayout m;
    // the page that e(int) asked the host to show, 0 until then
    int nextPage = 0;

    x(Context context) {
        super(context);
        e_2 = context;
        b_3 = com.unionpay.mpay.global.b.a;
        c_2 = new com.unionpay.mpay.widgets.k(context);
        d_2 = new com.unionpay.mpay.resource.c();
        f_2 = new com.unionpay.mpay.net.e(this);
    }

    /**
     * Builds the page: the title bar k from a() and below it the content m from b(). style 1,
     * the only one the pages use, is that title-over-content frame.
     */
    protected final void b(int style) {
        k = new RelativeLayout(e_2);
        k.setId(k.hashCode());
        addView(k, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, com.unionpay.mpay.global.a.m));
        m = new RelativeLayout(e_2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, k.getId());
        addView(m, params);
        a();
        b();
    }

    protected abstract void a();

    protected abstract void b();

    /** An answer of the plugin's server to this page's pending request. */
    public abstract void a(JSONObject object);

    /** A request that failed with message; true when the page handled it. */
    protected boolean b(String message) {
        return false;
    }

    /** The back key: leaves the plugin. */
    public void c() {
        m();
    }

    protected final void c(int errorCode) {
        c("error " + errorCode);
    }

    protected final void c(String message) {
        Toast.makeText(e_2, message, Toast.LENGTH_LONG).show();
    }

    /** Asks the host to show page number page. */
    protected final void e(int page) {
        nextPage = page;
    }

    /** The pending request was answered: input is taken again. */
    protected final void j() {
        c_2.c();
        j = true;
    }

    /** Shows the leave tip that the order data carries in k. */
    protected final void l() {
        c(b_3.k);
    }

    /** Leaves the plugin. */
    protected final void m() {
        if (e_2 instanceof Activity) {
            ((Activity) e_2).finish();
        }
    }

    /** True while a request is pending. */
    protected final boolean n() {
        return !j;
    }

    /** One row of order information, {"label": ..., "value": ...}; null without one. */
    protected final com.unionpay.mpay.widgets.aa b(JSONObject row) {
        String label = row == null ? null : com.unionpay.mpay.utils.f.a(row, "label");
        if (label == null) {
            return null;
        }
        return new com.unionpay.mpay.widgets.aa(e_2, label, com.unionpay.mpay.utils.f.a(row, "value"));
    }
}
