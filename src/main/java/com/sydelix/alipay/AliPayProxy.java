package com.sydelix.alipay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.AlipayClient;
import com.sydelix.alliance.utils.MLog;
import com.sydelix.ralnevan.PayProxy;
import com.sydelix.ralnevan.PayResultListener;

/**
 * Pays through Alipay. The client's pay call blocks until the payment ends, so it runs on its own
 * thread, and the outcome is reported to the listener on the UI thread.
 */
public class AliPayProxy implements PayProxy {
    public static final String TAG = "AliPayProxy";

    private Activity activity;
    private PayResultListener payResultListener;

    public AliPayProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void startPay(final String orderInfo, String mode) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                final String result = new AlipayClient(activity).pay(orderInfo);
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        onPayResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * "success" and "cancel" are reported as such; any other answer is a failure.
     */
    private void onPayResult(String result) {
        MLog.i(TAG, "pay result " + result);
        if (payResultListener == null) {
            return;
        }
        if (AlipayClient.SUCCESS.equals(result)) {
            payResultListener.onSuccessListener();
        } else if (AlipayClient.CANCEL.equals(result)) {
            payResultListener.onCancelListener();
        } else {
            payResultListener.onFailListener();
        }
    }

    @Override
    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Alipay answers on the pay thread, not through an activity result.
    }
}
