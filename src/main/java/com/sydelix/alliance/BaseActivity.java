package com.sydelix.alliance;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.sydelix.alliance.utils.MLog;
import com.sydelix.alliance.utils.RalnevanResource;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Base of the SDK's screens: the "paying" progress dialog (id 0), the tips alert that closes the
 * screen, and the query that asks the game's server whether an order is paid.
 */
public abstract class BaseActivity extends Activity {
    private static final String TAG = "BaseActivity";

    /**
     * The game's server address that answers whether an order is paid, as
     * QUERY_ORDER_RESULT_URL?orderId=... with a JSON body {"paid": true|false}. The game sets it
     * before paying.
     */
    public static String QUERY_ORDER_RESULT_URL;

    /**
     * The continuePay extra that the game passed in; it is handed back in the result when the
     * screen closes.
     */
    protected abstract String getContinuePay();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RalnevanResource.getInstance().initialize(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(RalnevanResource.getInstance().getString("ralnevan_native_pay_paying"));
            dialog.setCancelable(false);
            return dialog;
        }
        return super.onCreateDialog(id);
    }

    @SuppressWarnings("deprecation")
    protected void dismissDialogIfExist(int id) {
        try {
            dismissDialog(id);
        } catch (IllegalArgumentException e) {
            // the dialog was never shown
        }
    }

    /**
     * Shows message under the tips title. Its confirm button closes the screen and hands
     * continuePay back to the game.
     */
    protected void showAlertDialog(Context context, String message) {
        RalnevanResource resource = RalnevanResource.getInstance();
        new AlertDialog.Builder(context)
                .setTitle(resource.getString("ralnevan_native_pay_tips"))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(resource.getString("ralnevan_native_pay_confirm"),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent result = new Intent();
                                result.putExtra("continuePay", getContinuePay());
                                setResult(RESULT_OK, result);
                                finish();
                            }
                        })
                .show();
    }

    /**
     * Asks the game's server whether orderId is paid; call it off the UI thread. The answer shows
     * pay_succeed, or pay_succeed_and_check_later when the server says unpaid or cannot be
     * reached. showProgress opens the progress dialog first.
     */
    @SuppressWarnings("deprecation")
    protected void sendQueryOrderRequest(String orderId, boolean showProgress) {
        if (showProgress) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    showDialog(0);
                }
            });
        }
        boolean paid = false;
        try {
            URL url = new URL(QUERY_ORDER_RESULT_URL + "?orderId=" + URLEncoder.encode(orderId, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                paid = new JSONObject(body.toString("UTF-8")).optBoolean("paid");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            MLog.e(TAG, "query order " + orderId + ": " + e);
        }
        MLog.i(TAG, "order " + orderId + " paid: " + paid);
        final String message = RalnevanResource.getInstance().getString(paid
                ? "ralnevan_native_pay_pay_succeed" : "ralnevan_native_pay_pay_succeed_and_check_later");
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                dismissDialogIfExist(0);
                showAlertDialog(BaseActivity.this, message);
            }
        });
    }
}
