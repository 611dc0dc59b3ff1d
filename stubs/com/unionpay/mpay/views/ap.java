package com.unionpay.mpay.views;

/**
 * Stand-in for the UnionPay plugin's handler of the form page's link: it opens the link like al.
 */
final class ap extends al {

    ap(an page, String link) {
        super(page, link);
    }
}
