/*
 * Builds a form page and submits it. b() lays out a form from b_3.G, an optional widget from b_3.H
 * and a submit button that starts disabled and runs an ao. access$2200 sends valid input with
 * f_2.i, and the reply arrives in a(JSONObject). There an error code is shown, or on success
 * form.e() runs and e(13) is called.
 */
package com.unionpay.mpay.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class an extends x implements com.unionpay.mpay_2.upview.c {
    private TextView submitButton = null;
    private View.OnClickListener submitListener = null;
    /**
     * Built in b(); it is null before then, which a(JSONObject) checks.
     */
    com.unionpay.mpay_2.upview.a form = null;

    an(Context context) {
        super(context);
        // ai sets g_2 to 13, the same value a(JSONObject) here passes to e(13) on success.
        g_2 = 12;
        submitListener = new ao(this);
        setBackgroundColor(-66566);
        b(1);
    }

    // submits the form input if it is valid, else shows its message
    static void access$2200(an page) {
        // Reads page.form without a check, so b() must have run first.
        com.unionpay.mpay_2.upview.b input = page.form.b();
        if (input.a()) {
            // j is cleared and c_2.a is called with aC.X before the request goes out, the same
            // steps ai takes before its own requests.
            page.j = false;
            page.c_2.a(com.unionpay.mpay.languages.c.aC.X);
            page.f_2.i(input.b);
        } else {
            page.c(input.b);
        }
    }

    @Override
    protected final void a() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        String title = com.unionpay.mpay.languages.c.aC.p;
        com.unionpay.mpay.widgets.j titleView = new com.unionpay.mpay.widgets.j(e_2, title);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        k.addView(titleView, params);
    }

    /**
     * Input events from the form are not acted on here. Submitting goes through access$2200.
     */
    @Override
    public final void a(com.unionpay.mpay_2.upview.b input) {
    }

    @Override
    public final void a(JSONObject object) {
        // c_2.c() runs first on every reply, whether it holds an error or not.
        c_2.c();
        int errorCode = com.unionpay.mpay_2.uputils.a.b(b_3, object);
        // On error the page stays as it is. On success, the form gets e() before moving on with
        // e(13).
        if (errorCode != 0) {
            c(errorCode);
        } else {
            if (form != null) {
                form.e();
            }
            e(13);
        }
    }

    @Override
    public final void a(boolean enabled) {
        // submitButton is null until b() runs, so early calls do nothing.
        if (submitButton != null) {
            submitButton.setEnabled(!enabled);
        }
    }

    @Override
    protected final void b() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        form = new com.unionpay.mpay_2.upview.a(e_2, b_3.G, this);
        form.setOrientation(LinearLayout.VERTICAL);
        // The hashCode id lets the widgets below anchor to the form with BELOW rules.
        form.setId(form.hashCode());
        this.m.addView(form, params);
        com.unionpay.mpay_2.upwidget.b button = com.unionpay.mpay_2.upwidget.b.a(e_2, b_3.H, d_2.a(1017));
        // When b.a returns null, no widget is added and the submit button anchors straight to the
        // form.
        if (button != null) {
            button.setId(button.hashCode());
            String text = button.a();
            button.a(new ap(this, text));
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.BELOW, form.getId());
            // The widget gets margin d on its top, bottom and left; the submit button below uses f
            // for its top margin.
            params1.topMargin = params1.bottomMargin = com.unionpay.mpay.global.a.d;
            params1.leftMargin = com.unionpay.mpay.global.a.d;
            this.m.addView(button, params1);
        }
        submitButton = new TextView(e_2);
        submitButton.setText(com.unionpay.mpay.languages.c.aC.s);
        submitButton.setTextSize(22.0F);
        submitButton.setTextColor(Color.WHITE);
        submitButton.setGravity(Gravity.CENTER);
        // Starts disabled; a(boolean) enables it when passed false.
        submitButton.setEnabled(false);
        submitButton.setShadowLayer(1.0F, 0.0F, -2.0F, 1711276032);
        // Height comes from global a.m, the same value ai's pay button uses.
        int buttonHeight = com.unionpay.mpay.global.a.m;
        submitButton.setBackgroundDrawable(d_2.a(2009));
        // submitListener was created in the constructor, so it is ready before the button exists.
        submitButton.setOnClickListener(submitListener);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, buttonHeight);
        // Sits below the optional button when it exists, else directly below the form.
        params1.addRule(RelativeLayout.BELOW, button != null ? button.getId() : form.getId());
        params1.topMargin = com.unionpay.mpay.global.a.f;
        this.m.addView(submitButton, params1);
    }
}
