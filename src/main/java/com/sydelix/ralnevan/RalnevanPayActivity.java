/*
 * Runs one payment from the extras of the Intent that started the activity. onCreate reads
 * orderId, orderInfo, payType and mode, then startPay picks a PayProxy by payType ("1" Alipay, "2"
 * UnionPay) and starts it with orderInfo and mode. Activity results are handed to that same proxy,
 * and the proxy reports back through the PayResultListener set in startPay. Success queries the
 * order by orderId on a new thread. Failure, cancel or an unknown payType close dialog 0 and show
 * an alert.
 */
package com.sydelix.ralnevan;

import android.content.Intent;
import android.os.Bundle;

import com.sydelix.alipay.AliPayProxy;
import com.sydelix.alliance.BaseActivity;
import com.sydelix.alliance.utils.RalnevanResource;
import com.sydelix.unionpay.UnionPayProxy;
import com.sydelix.alliance.utils.MLog;

public class RalnevanPayActivity extends BaseActivity {
    public static final String TAG = "RalnevanPayActivity";

    private String orderId;
    private String orderInfo;
    private String payType;
    private String mode;
    /**
     * payType is checked with ALIPAY.equals and UNIONPAY.equals, so a null payType matches neither
     * and goes to the error branch.
     */
    private final String UNIONPAY = "2";
    private final String ALIPAY = "1";
    /**
     * Set by startPay and reused by onActivityResult; it stays null when payType matched neither
     * value.
     */
    private PayProxy payProxy;

    /**
     * Kept so getContinuePay can read "continuePay" from the same extras.
     */
    private Bundle data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        data = getIntent().getExtras();
        // With no extras every field stays null, and startPay ends in the payType error alert.
        if(data != null) {
            orderId = data.getString("orderId");
            orderInfo = data.getString("orderInfo");
            payType = data.getString("payType");
            mode = data.getString("mode");
        }
        MLog.d(TAG, "QUERY_ORDER_RESULT_URL:" + QUERY_ORDER_RESULT_URL);
        MLog.d(TAG, "orderId:" + orderId);
        MLog.d(TAG, "orderInfo:" + orderInfo);
        MLog.d(TAG, "payType:" + payType);
        MLog.d(TAG, "mode:" + mode);
        startPay();
    }

    @SuppressWarnings("deprecation")
    private void startPay() {
        MLog.i(TAG, "startPay " + payType);
        // Dialog 0 is shown before the proxy is chosen. The fail, cancel and payType-error paths
        // dismiss it, but the success path does not dismiss it here.
        showDialog(0);
        if(ALIPAY.equals(payType)) {
            payProxy = new AliPayProxy(this);
        } else if(UNIONPAY.equals(payType)) {
            payProxy = new UnionPayProxy(this);
        } else {
            payProxy = null;
        }

        if (payProxy != null) {
            // The listener is set before payProxy.startPay because UnionPayProxy.startPay can call
            // onFailListener straight away when orderInfo or mode is empty.
            payProxy.setPayResultListener(new PayResultListener() {

                @Override
                public void onSuccessListener() {
                    MLog.i(TAG, "onSuccessListener");
                    // sendQueryOrderRequest(orderId, false) runs on a new thread, not on the
                    // thread that called the listener.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            sendQueryOrderRequest(orderId, false);
                        }
                    }).start();
                }

                @Override
                public void onFailListener() {
                    MLog.i(TAG, "onFailListener");
                    dismissDialogIfExist(0);
                    showAlertDialog(RalnevanPayActivity.this, RalnevanResource.getInstance()
                            .getString("ralnevan_native_pay_pay_failed"));
                }

                @Override
                public void onCancelListener() {
                    MLog.i(TAG, "onCancelListener");
                    dismissDialogIfExist(0);
                    showAlertDialog(RalnevanPayActivity.this, RalnevanResource.getInstance()
                            .getString("ralnevan_native_pay_pay_canceled"));
                }

            });
            payProxy.startPay(orderInfo, mode);
        } else {
            MLog.i(TAG, "payType error:" + payType);
            dismissDialogIfExist(0);
            showAlertDialog(RalnevanPayActivity.this, RalnevanResource.getInstance()
                    .getString("ralnevan_native_pay_pay_failed_001"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a proxy the result is dropped.
        if(payProxy != null) {
            payProxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getContinuePay() {
        // Rereads the extras when onCreate has not yet stored them in data. With no extras at all
        // there is no continuePay.
        if(data == null) {
            data = getIntent().getExtras();
        }
        return data == null ? null : data.getString("continuePay");
    }

}
