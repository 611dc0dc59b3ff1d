package com.unionpay.mpay_2.upview;

/**
 * Stand-in for the UnionPay plugin's form input: valid with the input in b, or invalid with the
 * message to show in b.
 */
public final class b {
    private final boolean a;
    public final String b;

    b(boolean valid, String text) {
        a = valid;
        b = text;
    }

    public boolean a() {
        return a;
    }
}
