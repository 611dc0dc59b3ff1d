package com.unionpay.mpay.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Card payment page. pendingRequest records which request is pending so a(JSONObject) can read its
 * response: 1 card switch, 2 form submit, 3 pay request, 4 status poll.
 */
public final class ai extends x
        implements com.unionpay.mpay_2.upview.c,
        com.unionpay.mpay_2.upview.listview.i {
    // pending request whose response a(JSONObject) handles
    int pendingRequest = 0;
    com.unionpay.mpay_2.upview.a form = null;
    private View.OnClickListener payListener = null;
    private View.OnClickListener noCardPayListener = null;
    private TextView payButton = null;
    private com.unionpay.mpay_2.upview.listview.f u_2 = null;
    com.unionpay.mpay_2.upview.listview.g cardList = null;
    LinearLayout cardListArea = null;
    private int cardIndex = 0;
    private int previousCardIndex = 0;
    private String queryNumber = "";
    // remaining status polls
    private int pollsLeft = 5;
    com.unionpay.mpay_2.upwidget.a agreementBox = null;

    ai(Context context) {
        super(context);
        g_2 = 13;
        payListener = new aj(this);
        noCardPayListener = new ak(this);
        setBackgroundColor(-66566);
        b(1);
    }

    /**
     * Adds one widget per array entry and skips entries b() turns into null. A null array adds
     * nothing.
     */
    private void addRows(LinearLayout layout, JSONArray array) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                com.unionpay.mpay.widgets.aa field = b((JSONObject) com.unionpay.mpay.utils.f
                        .b(array, i));
                if (field != null) {
                    layout.addView(field);
                }
            }
        }
    }

    // sends the pay request and waits for its "qn" in a(JSONObject)
    static void access$2300(ai page, String input) {
        page.j = false;
        // pendingRequest must be 3 before the request goes out, or the response is not read for
        // "qn".
        page.pendingRequest = 3;
        page.c_2.a(com.unionpay.mpay.languages.c.aC.X);
        page.f_2.a(page.b_3.O, "2", "yes", input);
    }

    /**
     * Each call sends one status query and uses up one poll. Case 3 resets pollsLeft to 5, so at
     * most 5 queries go out: pollsLeft runs 4, 3, 2, 1, 0.
     */
    private void queryStatus(String number, String type) {
        pendingRequest = 4;
        com.unionpay.mpay.utils.g.c("uppay", "wait time=3");
        f_2.d(number, type);
        this.pollsLeft--;
    }

    /**
     * True when b_3.K has entries. This decides the card area, the agreement and the button in
     * b().
     */
    private final boolean hasCards() {
        return b_3.K != null && b_3.K.size() > 0;
    }

    /**
     * Keeps cardIndex in step with the row selected in cardList.
     */
    private void selectCard(int index) {
        this.cardIndex = index;
        cardList.c(index);
    }

    @Override
    protected final void a() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        String title = com.unionpay.mpay.languages.c.aC.r;
        com.unionpay.mpay.widgets.j titleView = new com.unionpay.mpay.widgets.j(e_2, title);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        k.addView(titleView, params);
    }

    @Override
    public final void a(View view) {
        // When the view is gone, the current card is selected again.
        if ((view != null) && (view.getVisibility() == View.GONE)) {
            selectCard(cardIndex);
        }
    }

    @Override
    public final void a(com.unionpay.mpay_2.upview.b input) {
        // Invalid input only shows its message. Valid input is sent and pendingRequest becomes 2,
        // so its response runs case 2.
        form.c();
        if (!input.a()) {
            c(input.b);
        } else {
            j = false;
            c_2.a(com.unionpay.mpay.languages.c.aC.X);
            f_2.b(b_3.v, input.b);
            pendingRequest = 2;
        }
    }

    @Override
    public final void a(JSONObject object) {
        // Responses that arrive while pendingRequest is not 1 to 4, including after success sets it
        // to 0, are ignored.
        switch (pendingRequest) {
            case 1: {
                j();
                int errorCode = com.unionpay.mpay_2.uputils.a.a(b_3, object);
                // A failed card switch goes back to the previousCardIndex that f() saved. On
                // success, cardIndex stays and form is given b_3.n.
                if (errorCode != 0) {
                    c(errorCode);
                    selectCard(previousCardIndex);
                    break;
                }
                selectCard(cardIndex);
                cardList.a();
                form.a(b_3.n);
                break;
            }
            case 2: {
                j();
                form.d();
                break;
            }
            case 3: {
                queryNumber = com.unionpay.mpay.utils.f.a(object, "qn");
                // With no "qn" there is nothing to poll, so the request ends and error 2 is shown.
                if (queryNumber == null) {
                    j();
                    c(2);
                    break;
                }
                pollsLeft = 5;
                queryStatus(queryNumber, "02");
                break;
            }
            case 4: {
                String status = com.unionpay.mpay.utils.f.a(object, "status");
                // While polls remain and status is "01", another poll goes out and j() is not
                // called yet.
                if (pollsLeft > 0 && "01".equalsIgnoreCase(status)) {
                    queryStatus(queryNumber, "02");
                    break;
                }
                j();
                if ("00".equalsIgnoreCase(status)) {
                    // Clearing pendingRequest makes any later response do nothing before the result
                    // fields are copied into b_3.
                    pendingRequest = 0;
                    b_3.s = com.unionpay.mpay.utils.f.c(object, "result");
                    b_3.y = com.unionpay.mpay.utils.f.a(object, "openupgrade_flag");
                    b_3.z = com.unionpay.mpay.utils.f.a(object, "temporary_pay_flag");
                    b_3.A = com.unionpay.mpay.utils.f.a(object, "temporary_pay_info");
                    b_3.E = com.unionpay.mpay.utils.f.a(object, "front_url");
                    b_3.F = com.unionpay.mpay.utils.f.a(object, "front_request");
                    e(8);
                    break;
                }
                if ("03".equalsIgnoreCase(status)) {
                    c("" + com.unionpay.mpay.utils.f.a(object, "fail_msg"));
                    break;
                }
                // Any other status, or none, reports 19 only once all polls are used. Until then it
                // stops without a message.
                if (pollsLeft <= 0) {
                    c(19);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void a(boolean enabled) {
        // The button is enabled exactly when the flag is false.
        payButton.setEnabled(!enabled);
    }

    @Override
    protected final void b() {
        // Stacks sections with RelativeLayout BELOW rules. Each section gets its hashCode as id so
        // the next one can sit below it.
        LinearLayout layout = new LinearLayout(e_2);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setId(layout.hashCode());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = com.unionpay.mpay.global.a.f;
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        this.m.addView(layout, params);
        addRows(layout, b_3.L);
        LinearLayout layout1 = new LinearLayout(e_2);
        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.setId(layout1.hashCode());
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.BELOW, layout.getId());
        this.m.addView(layout1, params1);
        // Without cards, a read-only placeholder field is shown and form stays null, which c()
        // allows for. A parse failure adds nothing.
        if (!hasCards()) {
            try {
                JSONArray array = new JSONArray("[{\"placeholder\" : \"银行卡卡号\",\"name\" : \"pan\",\"value\" : \"您尚未绑定银行卡\",\"label\" : \"\",\"type\" : \"pan\",\"readonly\" : \"true\",\"tip\" : \"\"}]");
                layout1.addView(new com.unionpay.mpay_2.upview.a(e_2, array, f_2.b(), this));
            } catch (Exception e) {
            }
        } else {
            this.cardListArea = new LinearLayout(e_2);
            this.cardListArea.setOrientation(LinearLayout.VERTICAL);
            this.cardListArea.setId(this.cardListArea.hashCode());
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.BELOW, layout.getId());
            layout1.addView(this.cardListArea, params2);
            cardList = new com.unionpay.mpay_2.upview.listview.g(e_2, b_3, this);
            this.cardListArea.addView(cardList);
            form = new com.unionpay.mpay_2.upview.a(e_2, b_3.n, f_2.b(), this);
            form.setId(form.hashCode());
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params3.addRule(RelativeLayout.BELOW, this.cardListArea.getId());
            layout1.addView(form, params3);
        }
        LinearLayout layout2 = new LinearLayout(e_2);
        layout2.setOrientation(LinearLayout.VERTICAL);
        layout2.setId(layout2.hashCode());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.BELOW, layout1.getId());
        params2.topMargin = com.unionpay.mpay.global.a.d;
        params2.leftMargin = params2.bottomMargin = com.unionpay.mpay.global.a.d;
        this.m.addView(layout2, params2);
        // The agreement box appears only when cards exist and b_3.I is set. aj blocks paying until
        // it is checked.
        if (b_3.I != null && hasCards()) {
            agreementBox = com.unionpay.mpay_2.upwidget.a.a(e_2,
                    com.unionpay.mpay.languages.c.aC.D);
            com.unionpay.mpay_2.upwidget.b agreement = com.unionpay.mpay_2.upwidget.b.a(e_2, b_3.I, null);
            String agreementText = agreement.a();
            agreement.a(new al(this, agreementText));
            agreementBox.a(agreement);
            layout2.addView(agreementBox);
        }
        com.unionpay.mpay_2.upwidget.b notice = com.unionpay.mpay_2.upwidget.b.a(e_2, b_3.J, d_2.a(1017));
        if (notice != null) {
            String noticeText = notice.a();
            notice.a(new am(this, noticeText));
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params3.topMargin = com.unionpay.mpay.global.a.f;
            layout2.addView(notice, params3);
        }
        payButton = new TextView(e_2);
        // With cards, the button starts disabled and runs aj. Without cards, it starts enabled and
        // runs ak.
        if (hasCards()) {
            payButton.setText(com.unionpay.mpay.languages.c.aC.s);
            payButton.setOnClickListener(payListener);
            payButton.setEnabled(false);
        } else {
            payButton.setText(com.unionpay.mpay.languages.c.aC.t);
            payButton.setOnClickListener(this.noCardPayListener);
            payButton.setEnabled(true);
        }
        payButton.setTextSize(22.0F);
        payButton.setTextColor(Color.WHITE);
        payButton.setGravity(Gravity.CENTER);
        payButton.setShadowLayer(1.0F, 0.0F, -2.0F, 1711276032);
        int buttonHeight = com.unionpay.mpay.global.a.m;
        payButton.setBackgroundDrawable(d_2.a(2009));
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, buttonHeight);
        params3.addRule(RelativeLayout.BELOW, layout2.getId());
        params3.topMargin = com.unionpay.mpay.global.a.f;
        this.m.addView(payButton, params3);
    }

    @Override
    protected final boolean b(String message) {
        // Only a pending card switch (pendingRequest == 1) is handled: the selection rolls back to
        // previousCardIndex and the message is shown. Otherwise it returns false.
        boolean handled = true;
        if (pendingRequest == 1) {
            selectCard(previousCardIndex);
            cardList.a();
            j();
            c(message);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void c() {
        if (form == null || !form.c()) {
            if ((b_3.k != null) && b_3.k.length() > 0) {
                l();
            } else {
                m();
            }
        }
    }

    @Override
    public final void f(int index) {
        // The old index goes to previousCardIndex so a failed switch can restore it in case 1 or in
        // b(String).
        previousCardIndex = this.cardIndex;
        this.cardIndex = index;
        String card = u.a(b_3.K, index);
        j = false;
        pendingRequest = 1;
        c_2.a(com.unionpay.mpay.languages.c.aC.X);
        f_2.c(u.a("1", card, "1", "2"));
    }
}
