package com.unionpay.mpay_2.upview.listview;

import android.view.View;

/**
 * Stand-in for the UnionPay plugin's card list listener.
 */
public interface i {

    /** The list of cards was opened or closed; it is GONE when closed. */
    void a(View view);

    /** The card at index was picked. */
    void f(int index);
}
