package com.unionpay.mpay_2.upview.listview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the UnionPay plugin's card picker: the selected card, and under it the list of the
 * order data's cards (K), which a click on the selected card opens or closes. Picking a card
 * closes the list and tells the listener.
 */
public final class g extends LinearLayout {
    private final com.unionpay.mpay.global.b data;
    private final i listener;
    private final TextView selected;
    private final LinearLayout list;
    private int index = 0;

    public g(Context context, com.unionpay.mpay.global.b data, i listener) {
        super(context);
        setOrientation(VERTICAL);
        this.data = data;
        this.listener = listener;
        selected = new TextView(context);
        selected.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                list.setVisibility(list.getVisibility() == GONE ? VISIBLE : GONE);
                g.this.listener.a(list);
            }
        });
        addView(selected);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        list.setVisibility(GONE);
        addView(list);
        a();
    }

    /** Shows the order data's cards again, with the selected one. */
    public void a() {
        list.removeAllViews();
        for (int i = 0; i < data.K.size(); i++) {
            final int card = i;
            TextView row = new TextView(getContext());
            row.setText(data.K.get(i));
            row.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    list.setVisibility(GONE);
                    listener.f(card);
                }
            });
            list.addView(row);
        }
        selected.setText(data.K.get(index));
    }

    /** Selects the card at index. */
    public void c(int index) {
        this.index = index;
        selected.setText(data.K.get(index));
    }
}
