package com.sydelix.ralnevan;

import android.content.Intent;

/**
 * One payment channel: starts a payment and reports its outcome to the PayResultListener.
 */
public interface PayProxy {

    void startPay(String orderInfo, String mode);

    void setPayResultListener(PayResultListener payResultListener);

    /**
     * The pay screen forwards every activity result here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
