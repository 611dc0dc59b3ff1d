/*
 * Links an Activity to the Android AccountManager for accounts of type "com.huawei.cloud" and
 * reports the results to a Handler supplied by the caller. checkAccountInfo stores the user fields
 * and then either asks for a token on the first matching account or, if there is none, posts
 * status 4 and starts the feature-based token request in getAuthToken. Login and account-switch
 * requests each run on a new background thread. Results reach the caller as Messages, which are
 * dropped while BaseHelper.isCancel is set.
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

public class CloudClientUser {
	public static final String TAG = "CloudClient";

	String userName;
	String userToken;
	String userId;

	boolean loginPending=false;
	private boolean switching=false;


	Handler messageHandler ;
	Handler callbackHandler;

	Context context;
	Activity activity;

	AccountManager accountManager;

	/**
	 * The Activity supplies the context for the AccountManager and is also the Activity that the
	 * feature token request uses to show its UI; handler receives every status and user-data
	 * Message.
	 */
	public CloudClientUser(Activity ac,Handler handler) {
		messageHandler = new CloudMessageHandler(this);
		context=ac.getBaseContext();
		activity=ac;
		accountManager = AccountManager.get(context);
		callbackHandler=handler;
	}

	 /**
	  * Posts a Message with the status as its what code and the text as its obj; nothing is sent
	  * while the shared BaseHelper.isCancel flag is true.
	  */
	 private void sendStatusMessage(int what,String err){
	 if(!BaseHelper.isCancel){  
	        Message msg = callbackHandler.obtainMessage(what);
	        msg.obj=err;
	        callbackHandler.sendMessage(msg);
	    }
	}

	 /**
	  * result needs at least two entries: index 0 is sent as userName and index 1 as userId in the
	  * Message's Bundle.
	  */
	 private void sendUserDataMessage(int what,String[] result){
	 if(!BaseHelper.isCancel){  
	        Message msg = callbackHandler.obtainMessage(what);
	        Bundle b=new Bundle();
	        b.putString("userName", result[0]);
	        b.putString("userId", result[1]);
	        msg.setData(b);
	        callbackHandler.sendMessage(msg);
	    }
	}

    private void startLoginThread(String an,String pwd){
        Thread loginthread=  new Thread(new LoginRunnable(this,an,pwd));
        loginthread.start();
    }


	/**
	 * The second argument is stored as userToken and the third as userId. new Handler() binds to
	 * the calling thread's Looper, so this must be called on a thread that has one, such as the
	 * main thread.
	 */
	protected void checkAccountInfo(String userName,String clientId,String user_type){

		Log.d(TAG, "getAccountInfo() start");

		this.userName=userName;
		this.userToken=clientId;
		this.userId=user_type;

		// Get a list of accounts of type "com.huawei.cloud"
		Account[] accs = accountManager.getAccountsByType("com.huawei.cloud");
		Log.d(TAG,"accs.length= "+accs.length);
		if(accs.length==0){
			//no account found
			sendStatusMessage(4, "Not Logging!");
			getAuthToken();
		}else{

			// Only the first matching account is used; false turns off the failure notification,
			// and TokenCallback runs on the caller's Looper.
			accountManager.getAuthToken(accs[0], activity.getPackageName(), false, new TokenCallback(this),new Handler());

		}
	}

	/**
	 * One Bundle with popLogin=true serves as both the add-account options and the token options;
	 * errHandler is the Handler that delivers FeatureTokenCallback. Any exception is only logged,
	 * so no status message is sent in that case.
	 */
	public void getAuthToken() {
		Bundle params = new Bundle();
		params.putBoolean("popLogin", true);
		TokenErrorHandler errHandler=new TokenErrorHandler(this);

		try{
		accountManager.getAuthTokenByFeatures(
				"com.huawei.cloud",
				activity.getPackageName(), null,
				activity,
				params,
				params,
				new FeatureTokenCallback(this),
				errHandler);
		}catch(Exception e){
			Log.e("getAuthToken","========================================== "+e);
		}
	}


	/**
	 * Each call starts a new thread, with nothing to stop it from overlapping a run already in
	 * progress.
	 */
	public void getLoginAccount(String appID,String userName,String password,String type){
		Thread loginthread=  new Thread(new LoginTask(this,appID,userName,password,type));
		loginthread.start();
	}

	public void getSwitchAccount(String appID,String userName,String password,String currToken){
		Thread loginthread=  new Thread(new SwitchAccountTask(this,appID,userName,password,currToken));
		loginthread.start();
	}

}
