package com.unionpay.mpay.views;

import org.json.JSONArray;

import java.util.List;

/**
 * Stand-in for the UnionPay plugin's request helpers.
 */
final class u {

    /** The card at index of cards. */
    static String a(List<String> cards, int index) {
        return cards.get(index);
    }

    /** A request body of four values, as a JSON array. */
    static String a(String a, String b, String c, String d) {
        return new JSONArray().put(a).put(b).put(c).put(d).toString();
    }
}
