package com.unionpay.mpay.net;

import com.unionpay.mpay.views.x;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UnionPay plugin's link to its server, which is not rebuilt here. It records
 * each request a page sends, as its name and arguments, and answer hands the server's answer to
 * the page.
 */
public final class e {
    public final List<String[]> requests = new ArrayList<>();
    private final x page;
    private final String session = Long.toHexString(System.nanoTime());

    public e(x page) {
        this.page = page;
    }

    /** The pay request: the order's token, the pay type, agreement, the card input. */
    public void a(String token, String payType, String agreed, String input) {
        requests.add(new String[] {"pay", token, payType, agreed, input});
    }

    /** A form's own request, such as an SMS code, of the given type. */
    public void b(String type, String input) {
        requests.add(new String[] {"form", type, input});
    }

    /** This link's session, handed to the forms that it serves. */
    public String b() {
        return session;
    }

    /** The card switch, with its request body. */
    public void c(String body) {
        requests.add(new String[] {"card", body});
    }

    /** The status query for a payment number. */
    public void d(String number, String type) {
        requests.add(new String[] {"query", number, type});
    }

    /** The form page's submit. */
    public void i(String input) {
        requests.add(new String[] {"submit", input});
    }

    /** The server's answer to the pending request. */
    public void answer(JSONObject response) {
        page.a(response);
    }
}
