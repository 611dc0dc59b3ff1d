package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the UnionPay plugin's pay screen, a billing service that is not rebuilt here. It
 * takes nobody's money: it closes at once with pay_result "fail" (unpaid) unless a test's own call
 * to setAnswer chose "success" or "cancel".
 */
public class PayActivity extends Activity {
    private static String answer = "fail";

    /** For tests only: the pay_result the next payments get. */
    public static void setAnswer(String payResult) {
        answer = payResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", answer);
        setResult(RESULT_OK, result);
        finish();
    }
}
