package com.unionpay.mpay.global;

/**
 * Stand-in for the UnionPay plugin's layout sizes, in pixels: d a margin, f a top margin, m the
 * height of a button or title bar.
 */
public final class a {
    public static int d = 10;
    public static int f = 16;
    public static int m = 72;
}
