package com.unionpay.mpay.views;

/**
 * Stand-in for the UnionPay plugin's handler of the card page's notice: it opens the link like al.
 */
final class am extends al {

    am(ai page, String link) {
        super(page, link);
    }
}
