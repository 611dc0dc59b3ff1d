package com.sydelix.ralnevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alipay.AlipayClient;
import com.ralnevan.gameserver.OrderQueryServer;
import com.sydelix.alliance.BaseActivity;
import com.sydelix.alliance.RalnevanAlliance;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The pay screen as the game opens it: through RalnevanAlliance.execute and the intent it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RalnevanPayActivityTest {
    private OrderQueryServer server;

    @Before
    public void setUp() throws Exception {
        server = new OrderQueryServer();
        BaseActivity.QUERY_ORDER_RESULT_URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
        PayActivity.setAnswer("fail");
        AlipayClient.setAnswer(AlipayClient.FAIL);
    }

    private static RalnevanPayActivity open(String extras) {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        RalnevanAlliance.getInstance().execute(game, "intent:#Intent;component=cn.ralnevan.g13000204/"
                + "com.sydelix.ralnevan.RalnevanPayActivity;" + extras + "end", "ua", "cookie");
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(RalnevanPayActivity.class, intent).setup().get();
    }

    /** Runs the UnionPay plugin that the screen started and hands its result back. */
    private static Intent payInPlugin(RalnevanPayActivity screen) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        PayActivity plugin = Robolectric.buildActivity(PayActivity.class, started.intent).create().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(plugin).getResultCode(),
                shadowOf(plugin).getResultIntent());
        return started.intent;
    }

    /** The message of the alert that the screen ends on, once its worker threads are done. */
    private static String alertMessage() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                return shadowOf((AlertDialog) dialog).getMessage().toString();
            }
            assertTrue("no alert shown", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    private static String string(Activity activity, String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string",
                activity.getPackageName()));
    }

    @Test
    public void unionPaySuccessShowsWhatTheGameServerSaysOfTheOrder() throws Exception {
        PayActivity.setAnswer("success");
        server.markPaid("P1");
        RalnevanPayActivity screen = open("S.orderId=P1;S.orderInfo=tn-1;S.payType=2;S.mode=01;"
                + "S.continuePay=next;");
        Intent plugin = payInPlugin(screen);
        assertEquals("tn-1", plugin.getStringExtra("orderInfo"));
        assertEquals("01", plugin.getStringExtra("mode"));
        assertEquals(string(screen, "ralnevan_native_pay_pay_succeed"), alertMessage());
        assertEquals(List.of("P1"), server.queriedOrders());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals("next", shadowOf(screen).getResultIntent().getStringExtra("continuePay"));

        RalnevanPayActivity unpaid = open("S.orderId=P2;S.orderInfo=tn-2;S.payType=2;S.mode=01;");
        payInPlugin(unpaid);
        assertEquals(string(unpaid, "ralnevan_native_pay_pay_succeed_and_check_later"), alertMessage());
        assertEquals(List.of("P1", "P2"), server.queriedOrders());

        server.stop();
        RalnevanPayActivity unreachable = open("S.orderId=P3;S.orderInfo=tn-3;S.payType=2;S.mode=01;");
        payInPlugin(unreachable);
        assertEquals(string(unreachable, "ralnevan_native_pay_pay_succeed_and_check_later"),
                alertMessage());
    }

    @Test
    public void unionPayFailureAndCancelShowTheirAlerts() throws Exception {
        RalnevanPayActivity failed = open("S.orderId=F1;S.orderInfo=tn-4;S.payType=2;S.mode=01;");
        payInPlugin(failed);
        assertEquals(string(failed, "ralnevan_native_pay_pay_failed"), alertMessage());

        PayActivity.setAnswer("cancel");
        RalnevanPayActivity canceled = open("S.orderId=F2;S.orderInfo=tn-5;S.payType=2;S.mode=01;");
        payInPlugin(canceled);
        assertEquals(string(canceled, "ralnevan_native_pay_pay_canceled"), alertMessage());
        assertTrue(server.queriedOrders().isEmpty());
    }

    @Test
    public void aliPayIsUnpaidByDefault() throws Exception {
        RalnevanPayActivity screen = open("S.orderId=A1;S.orderInfo=ali-1;S.payType=1;");
        assertEquals(string(screen, "ralnevan_native_pay_pay_failed"), alertMessage());
        assertEquals("ali-1", AlipayClient.getLastOrderInfo());
        assertTrue(server.queriedOrders().isEmpty());
    }

    @Test
    public void aliPaySuccessQueriesTheOrder() throws Exception {
        AlipayClient.setAnswer(AlipayClient.SUCCESS);
        server.markPaid("A2");
        RalnevanPayActivity screen = open("S.orderId=A2;S.orderInfo=ali-2;S.payType=1;");
        assertEquals(string(screen, "ralnevan_native_pay_pay_succeed"), alertMessage());
    }

    @Test
    public void badPayTypeOrOrderInfoFailsWithoutThePlugin() throws Exception {
        RalnevanPayActivity unknown = open("S.orderId=B1;S.orderInfo=tn-6;S.payType=9;");
        assertEquals(string(unknown, "ralnevan_native_pay_pay_failed_001"), alertMessage());

        RalnevanPayActivity missing = open("S.orderId=B2;S.orderInfo=tn-7;");
        assertEquals(string(missing, "ralnevan_native_pay_pay_failed_001"), alertMessage());

        RalnevanPayActivity empty = open("S.orderId=B3;S.orderInfo=;S.payType=2;S.mode=01;");
        assertEquals(string(empty, "ralnevan_native_pay_pay_failed"), alertMessage());
        assertNull(shadowOf(empty).getNextStartedActivityForResult());
        assertFalse(empty.isFinishing());

        RalnevanPayActivity bare = open("");
        assertEquals(string(bare, "ralnevan_native_pay_pay_failed_001"), alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bare.isFinishing());
        assertNull(shadowOf(bare).getResultIntent().getStringExtra("continuePay"));
    }
}
