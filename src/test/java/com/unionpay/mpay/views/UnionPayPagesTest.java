package com.unionpay.mpay.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unionpay.mpay.global.b;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The card page (ai, aj) and the form page (an) in the plugin's stand-in host.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionPayPagesTest {
    private static final String PIN_FIELD = "[{\"name\": \"pin\", \"placeholder\": \"PIN\", \"tip\": \"enter the PIN\"}]";
    private Activity activity;
    private b data;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        data = new b();
        b.a = data;
        data.O = "tn-9";
        data.v = "form";
        data.L = new JSONArray("[{\"label\": \"amount\", \"value\": \"1.00\"}]");
        data.n = new JSONArray(PIN_FIELD);
        data.G = new JSONArray(PIN_FIELD);
    }

    private static TextView button(x page) {
        return (TextView) page.m.getChildAt(page.m.getChildCount() - 1);
    }

    private static String[] lastRequest(x page) {
        return page.f_2.requests.get(page.f_2.requests.size() - 1);
    }

    private static void answer(x page, String json) throws Exception {
        page.f_2.answer(new JSONObject(json));
    }

    private ai cardPageWithPin() {
        data.K = List.of("card-0", "card-1");
        ai page = new ai(activity);
        ((EditText) page.form.getChildAt(0)).setText("123456");
        return page;
    }

    private static String selectedCard(ai page) {
        return ((TextView) page.cardList.getChildAt(0)).getText().toString();
    }

    @Test
    public void cardSwitchRollsBackOnAnError() throws Exception {
        data.K = List.of("card-0", "card-1");
        ai page = new ai(activity);
        assertFalse(button(page).isEnabled());

        page.f(1);
        assertArrayEquals(new String[] {"card", "[\"1\",\"card-1\",\"1\",\"2\"]"}, lastRequest(page));
        answer(page, "{\"error\": 7}");
        assertEquals("card-0", selectedCard(page));
        assertEquals("error 7", ShadowToast.getTextOfLatestToast());

        page.f(1);
        answer(page, "{\"rules\": [{\"name\": \"cvn2\", \"placeholder\": \"CVN2\"}]}");
        assertEquals("card-1", selectedCard(page));
        assertEquals("CVN2", ((EditText) page.form.getChildAt(0)).getHint().toString());
    }

    @Test
    public void payButtonSendsValidInputOnlyWithTheAgreementChecked() throws Exception {
        data.I = new JSONObject("{\"label\": \"agreement\", \"href\": \"https://pay.invalid/terms\"}");
        data.K = List.of("card-0", "card-1");
        ai page = new ai(activity);
        button(page).performClick();
        assertEquals("enter the PIN", ShadowToast.getTextOfLatestToast());
        assertTrue(page.f_2.requests.isEmpty());

        ((EditText) page.form.getChildAt(0)).setText("123456");
        assertTrue(button(page).isEnabled());
        button(page).performClick();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertTrue(page.f_2.requests.isEmpty());

        ((CheckBox) page.agreementBox.getChildAt(0)).setChecked(true);
        button(page).performClick();
        assertArrayEquals(new String[] {"pay", "tn-9", "2", "yes", "pin=123456"}, lastRequest(page));
    }

    @Test
    public void payAnswerPollsTheStatusFiveTimesThenShowsError19() throws Exception {
        ai page = cardPageWithPin();
        button(page).performClick();
        answer(page, "{\"qn\": \"Q1\"}");
        for (int i = 0; i < 5; i++) {
            assertArrayEquals(new String[] {"query", "Q1", "02"}, lastRequest(page));
            answer(page, "{\"status\": \"01\"}");
        }
        assertEquals(6, page.f_2.requests.size());
        assertEquals("error 19", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusAnswersEndThePayment() throws Exception {
        ai paid = cardPageWithPin();
        button(paid).performClick();
        answer(paid, "{\"qn\": \"Q2\"}");
        answer(paid, "{\"status\": \"01\"}");
        answer(paid, "{\"status\": \"00\", \"result\": {\"amount\": \"1.00\"}, \"openupgrade_flag\": \"1\","
                + " \"temporary_pay_flag\": \"0\", \"front_url\": \"https://shop.invalid/back\"}");
        assertEquals("{\"amount\":\"1.00\"}", data.s);
        assertEquals("1", data.y);
        assertEquals("0", data.z);
        assertNull(data.A);
        assertEquals("https://shop.invalid/back", data.E);
        assertEquals(8, paid.nextPage);
        answer(paid, "{\"status\": \"03\"}");
        assertEquals(3, paid.f_2.requests.size());

        ai failed = cardPageWithPin();
        button(failed).performClick();
        answer(failed, "{\"qn\": \"Q3\"}");
        answer(failed, "{\"status\": \"03\", \"fail_msg\": \"card frozen\"}");
        assertEquals("card frozen", ShadowToast.getTextOfLatestToast());
        assertEquals(0, failed.nextPage);

        ai noNumber = cardPageWithPin();
        button(noNumber).performClick();
        answer(noNumber, "{\"status\": \"00\"}");
        assertEquals("error 2", ShadowToast.getTextOfLatestToast());
        assertEquals(1, noNumber.f_2.requests.size());
        assertFalse(noNumber.n());

        ai refused = cardPageWithPin();
        button(refused).performClick();
        answer(refused, "{\"qn\": \"Q4\"}");
        answer(refused, "{\"error\": 5}");
        assertFalse(refused.n());
        assertEquals(2, refused.f_2.requests.size());
    }

    @Test
    public void cardPageWithoutCardsPaysFromTheNoCardButton() {
        data.K = null;
        ai page = new ai(activity);
        LinearLayout cardArea = (LinearLayout) page.m.getChildAt(1);
        EditText placeholder = (EditText) ((LinearLayout) cardArea.getChildAt(0)).getChildAt(0);
        assertEquals("您尚未绑定银行卡", placeholder.getText().toString());
        assertFalse(placeholder.isEnabled());
        assertNull(page.form);

        assertTrue(button(page).isEnabled());
        button(page).performClick();
        assertArrayEquals(new String[] {"pay", "tn-9", "2", "yes", ""}, lastRequest(page));
    }

    @Test
    public void formPageSubmitsValidInputAndMovesOnOnlyWhenAnswered() throws Exception {
        an page = new an(activity);
        assertFalse(button(page).isEnabled());
        button(page).performClick();
        assertEquals("enter the PIN", ShadowToast.getTextOfLatestToast());
        assertTrue(page.f_2.requests.isEmpty());

        ((EditText) page.form.getChildAt(0)).setText("654321");
        assertTrue(button(page).isEnabled());
        button(page).performClick();
        assertArrayEquals(new String[] {"submit", "pin=654321"}, lastRequest(page));

        answer(page, "{\"error\": 4}");
        assertEquals("error 4", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.nextPage);
        assertEquals("654321", ((EditText) page.form.getChildAt(0)).getText().toString());

        answer(page, "{\"cards\": [\"card-7\"], \"rules\": " + PIN_FIELD + "}");
        assertEquals(13, page.nextPage);
        assertEquals(List.of("card-7"), data.K);
        assertEquals("", ((EditText) page.form.getChildAt(0)).getText().toString());
    }
}
