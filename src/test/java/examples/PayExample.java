/*
 * Runs one payment end to end under Robolectric, which launches no activities itself: the test
 * takes each intent started for a result, builds the next activity from it and hands results back
 * by hand. The query address points at a loopback OrderQueryServer where no order is marked paid,
 * so every order query answers {"paid": false}.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ralnevan.gameserver.OrderQueryServer;
import com.sydelix.alliance.BaseActivity;
import com.sydelix.alliance.RalnevanAlliance;
import com.sydelix.ralnevan.RalnevanPayActivity;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SDK's start, under Robolectric: a game activity opens the pay screen for one order through
 * RalnevanAlliance.execute and pays it with UnionPay. Run: mvn -B test -Dtest=PayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    @Test
    public void payOneOrder() throws Exception {
        // the game's part: its server's order query address, then the pay link
        OrderQueryServer gameServer = new OrderQueryServer();
        BaseActivity.QUERY_ORDER_RESULT_URL = gameServer.url();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The link uses Android's intent URI syntax: it names the pay activity's component and
        // carries the string extras (S.) orderId, orderInfo, payType, mode and continuePay.
        RalnevanAlliance.getInstance().execute(game, "intent:#Intent;"
                + "component=cn.ralnevan.g13000204/com.sydelix.ralnevan.RalnevanPayActivity;"
                + "S.orderId=G-1001;S.orderInfo=tn-1001;S.payType=2;S.mode=01;S.continuePay=shop;end",
                "ExampleGame/1.0", ".example.game");

        // Android's part: launch the started intents and hand their results back
        ShadowActivity.IntentForResult paySheet = shadowOf(game).getNextStartedActivityForResult();
        // Only intents started for a result show up here; if execute started none, paySheet is
        // null and this line throws.
        RalnevanPayActivity screen = Robolectric
                .buildActivity(RalnevanPayActivity.class, paySheet.intent).setup().get();
        ShadowActivity.IntentForResult plugin = shadowOf(screen).getNextStartedActivityForResult();
        System.out.println("UnionPay plugin started for " + plugin.intent.getStringExtra("orderInfo"));
        // create() runs only onCreate, so the result code and intent read next are whatever
        // PayActivity set by then.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, plugin.intent).create().get();
        // receiveResult delivers that code and intent to the screen's onActivityResult; idling the
        // main looper afterwards runs the work it posted before the dialog is read.
        shadowOf(screen).receiveResult(plugin.intent, shadowOf(pay).getResultCode(),
                shadowOf(pay).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("pay screen ends on: " + shadowOf(alert).getMessage());
        // Clicking the positive button and idling again lets the screen act on the choice before
        // its result intent is read.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(screen).getResultIntent();
        System.out.println("game gets back continuePay=" + result.getStringExtra("continuePay"));
        gameServer.stop();
    }
}
