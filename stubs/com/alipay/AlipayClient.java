package com.alipay;

import android.app.Activity;

/**
 * Stand-in for the Alipay payment SDK, which is a billing service and is not rebuilt here. It
 * takes nobody's money: every payment answers FAIL (unpaid) unless a test's own call to setAnswer
 * chose another answer.
 */
public class AlipayClient {
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String CANCEL = "cancel";

    private static String answer = FAIL;
    private static String lastOrderInfo;

    private final Activity activity;

    public AlipayClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Blocks until the payment of orderInfo ends and returns SUCCESS, FAIL or CANCEL.
     */
    public String pay(String orderInfo) {
        lastOrderInfo = orderInfo;
        return answer;
    }

    /** For tests only: the answer the next payments get. */
    public static void setAnswer(String payAnswer) {
        answer = payAnswer;
    }

    /** The orderInfo of the last payment, so a run can see it arrive. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
