package com.unionpay.mpay.views;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.unionpay.mpay.global.b;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The UnionPay card page as the plugin drives it, under Robolectric: two cards, a card switch, a
 * payment, and the server's answers to it. Run: mvn -B test -Dtest=CardPageExample
 */
@RunWith(RobolectricTestRunner.class)
public class CardPageExample {

    @Test
    public void payWithTheSecondCard() throws Exception {
        // the plugin's part: the order data, then the page
        b order = new b();
        b.a = order;
        order.O = "tn-2001";
        order.L = new JSONArray("[{\"label\": \"金额\", \"value\": \"12.00\"}]");
        order.K = List.of("6222 **** 0001", "6222 **** 0002");
        order.n = new JSONArray("[{\"name\": \"pin\", \"placeholder\": \"PIN\"}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ai page = new ai(host);

        page.f(1);
        answer(page, "{\"rules\": [{\"name\": \"pin\", \"placeholder\": \"PIN\"}]}");
        ((EditText) page.form.getChildAt(0)).setText("123456");
        TextView button = (TextView) page.m.getChildAt(page.m.getChildCount() - 1);
        button.performClick();
        answer(page, "{\"qn\": \"Q-2001\"}");
        answer(page, "{\"status\": \"01\"}");
        answer(page, "{\"status\": \"00\", \"result\": {\"amount\": \"12.00\"}}");

        for (String[] request : page.f_2.requests) {
            System.out.println("request " + Arrays.toString(request));
        }
        System.out.println("card page ends on page " + page.nextPage + " with result " + order.s);
    }

    private static void answer(x page, String json) throws Exception {
        page.f_2.answer(new JSONObject(json));
    }
}
