/*
 * Links an Activity to the Android AccountManager for accounts of type "com.huawei.cloud" and
 * posts the outcome to a Handler supplied by the caller. Each constructor call also sets a static
 * environment string that all instances share. checkAccountInfo stores the user fields and then
 * either asks for a token on the first matching account or, if there is none, posts status 4 and
 * falls back to the feature-based request in getAuthToken. Login and account-switch requests each
 * run on a new background thread.
 */
package com.huawei.cloudplus.pay;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class YeePayCloudClientUser {
    public static final String TAG = "YeePayCloudClientUser";

    String userName;
    String userToken;
    String userId;

    boolean loginPending = false;
    private boolean switching = false;

    Handler messageHandler;
    Handler callbackHandler;

    Context context;
    Activity activity;

    /**
     * Static, so every instance shares one value, and the most recently constructed instance
     * decides it.
     */
    public static String env;

    AccountManager accountManager;

    public YeePayCloudClientUser(Activity ac, Handler handler, String ENV) {

        messageHandler = new YeePayMessageHandler(this);
        context = ac.getBaseContext();
        activity = ac;
        // A null ENV is stored as an empty string, so env is never null once an instance exists.
        if (ENV == null) {
            env = "";
        } else {
            env = ENV;
        }
        callbackHandler = handler;
        accountManager = AccountManager.get(context);
    }

    /**
     * Posts the status code as what and the text as obj with no cancel check, so every call
     * reaches callbackHandler.
     */
    private void sendStatusMessage(int what, String err) {
        Message msg = callbackHandler.obtainMessage(what);
        msg.obj = err;
        callbackHandler.sendMessage(msg);
    }

    private void startLoginThread(String an, String pwd) {
        Thread loginthread = new Thread(new YeePayLoginRunnable(this, an, pwd));
        loginthread.start();
    }

    /**
     * The second argument is stored as userToken and the third as userId. new Handler() needs a
     * Looper on the calling thread, so this must run on a thread that has one, such as the main
     * thread.
     */
    protected void checkAccountInfo(String userName, String clientId, String user_type) {

        Log.d(TAG, "getAccountInfo() start");

        this.userName = userName;
        this.userToken = clientId;
        this.userId = user_type;

        // Get a list of accounts of type "com.huawei.cloud"
        Account[] accs = accountManager.getAccountsByType("com.huawei.cloud");
        Log.d(TAG, "accs.length= " + accs.length);
        if (accs.length == 0) {
            // no account found
            sendStatusMessage(4, "Not Logging!");
            getAuthToken();
        } else {

            // Only the first matching account is used; false turns off the failure notification,
            // and YeePayTokenCallback runs on the caller's Looper.
            accountManager.getAuthToken(accs[0], activity.getPackageName(), false, new YeePayTokenCallback(this),
                    new Handler());

        }
    }

    /**
     * One Bundle with popLogin=true serves as both the add-account options and the token options;
     * errHandler is the Handler that delivers YeePayFeatureTokenCallback. Any exception is only
     * logged, so no status reaches the caller in that case.
     */
    public void getAuthToken() {
        Bundle params = new Bundle();
        params.putBoolean("popLogin", true);
        YeePayErrorHandler errHandler = new YeePayErrorHandler(this);
        try {
            accountManager.getAuthTokenByFeatures("com.huawei.cloud", activity.getPackageName(), null, activity,
                    params, params, new YeePayFeatureTokenCallback(this), errHandler);
        } catch (Exception e) {
            Log.e("getAuthToken", "========================================== " + e);
        }
    }

    /**
     * Each call starts a new thread; nothing stops overlapping logins.
     */
    public void getLoginAccount(String accName, String userName, String password, String type) {
        Thread loginthread = new Thread(new YeePayLoginTask(this, accName, userName, password, type));
        loginthread.start();
    }

    /**
     * The current token is passed with the new credentials to a task on its own new thread.
     */
    public void getSwitchAccount(String accName, String userName, String password, String currToken) {
        Thread loginthread = new Thread(new YeePaySwitchAccountTask(this, accName, userName, password, currToken));
        loginthread.start();
    }

}
