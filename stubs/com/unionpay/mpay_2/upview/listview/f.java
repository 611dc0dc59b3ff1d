package com.unionpay.mpay_2.upview.listview;

/**
 * Stand-in for the UnionPay plugin's card list adapter type; the card page only keeps a slot for
 * one.
 */
public interface f {
}
