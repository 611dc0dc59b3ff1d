package com.unionpay.mpay_2.upview;

/**
 * Stand-in for the UnionPay plugin's form listener.
 */
public interface c {

    /** The form submitted itself with this input. */
    void a(b input);

    /** Whether a field still lacks input, told on every change. */
    void a(boolean incomplete);
}
