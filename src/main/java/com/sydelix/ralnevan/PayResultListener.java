package com.sydelix.ralnevan;

/**
 * Outcome of one payment, called on the UI thread.
 */
public interface PayResultListener {

    void onSuccessListener();

    void onFailListener();

    void onCancelListener();
}
