package com.unionpay.mpay_2.uputils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UnionPay plugin's answer readers. An answer carries "error", a code that is 0
 * or missing when the request went through; only then are its fields copied into the order data.
 */
public final class a {

    /** The card switch's answer: the selected card's form fields, "rules". */
    public static int a(com.unionpay.mpay.global.b data, JSONObject answer) {
        int error = answer.optInt("error");
        if (error == 0) {
            data.n = answer.optJSONArray("rules");
        }
        return error;
    }

    /** The form page's answer: the bound "cards" and the card page's form fields, "rules". */
    public static int b(com.unionpay.mpay.global.b data, JSONObject answer) {
        int error = a(data, answer);
        JSONArray cards = answer.optJSONArray("cards");
        if (error == 0 && cards != null) {
            List<String> numbers = new ArrayList<>();
            for (int i = 0; i < cards.length(); i++) {
                numbers.add(cards.optString(i));
            }
            data.K = numbers;
        }
        return error;
    }
}
