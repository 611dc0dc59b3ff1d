/*
 * Adapts the UnionPay plugin to PayProxy. startPay launches the plugin's PayActivity through
 * UPPayAssistEx.startPayByJAR, and the host activity passes its onActivityResult here, where the
 * "pay_result" extra becomes a success, fail or cancel call on the listener. Set the listener
 * before startPay, because bad input reports failure at once.
 */
package com.sydelix.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.sydelix.ralnevan.PayProxy;
import com.sydelix.ralnevan.PayResultListener;
import com.sydelix.alliance.utils.MLog;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public class UnionPayProxy implements PayProxy {
    public static final String TAG = "UnionPayProxy";

    private Activity activity;
    private PayResultListener payResultListener;

    public UnionPayProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void startPay(String orderInfo, String mode) {
        // Both values must be non-null and non-empty; for example, mode "" takes the else branch.
        if(orderInfo != null && !"".equals(orderInfo) && mode != null && !"".equals(mode)) {
            UPPayAssistEx.startPayByJAR(activity,
                    PayActivity.class,
                    null,
                    null,
                    orderInfo,
                    mode);
        }else {
            // With no listener the failure is only logged.
            if(payResultListener != null) {
                payResultListener.onFailListener();
            }
            MLog.i(TAG, "orderInfo or mode Illegal.");
        }
    }

    @Override
    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent calls no listener method.
        if( data == null ) {
            return;
        }

        // msg stays "" when pay_result is none of the three case-insensitive values, so an unknown
        // result calls no listener and logs an empty line.
        String msg = "";
        String str = data.getExtras().getString("pay_result");
        if( str.equalsIgnoreCase("success") ) {
            msg = "支付成功！";
            if(payResultListener != null) {
                payResultListener.onSuccessListener();
            }
        } else if( str.equalsIgnoreCase("fail") ) {
            msg = "支付失败！";
            if(payResultListener != null) {
                payResultListener.onFailListener();
            }
        } else if( str.equalsIgnoreCase("cancel") ) {
            msg = "用户取消了支付";
            if(payResultListener != null) {
                payResultListener.onCancelListener();
            }
        }
        MLog.i(TAG, msg);
    }

}
