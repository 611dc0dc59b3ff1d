/*
 * Routes an app's login, logout and lifecycle calls to one of several per-channel wrapper classes,
 * chosen by a channel string and reached only through reflection. The wrapper classes are never
 * referenced directly, so a wrapper that is absent from the build only produces a logged
 * exception. A single lazily created instance holds the current activity and the channel recorded
 * by the last executeLogin call. executeLogout, onResume, onPause and onDestory all branch on that
 * stored channel, so executeLogin must run first for them to reach a wrapper; until then the
 * channel is non_naked. Separately, execute turns an intent URI into an Intent and starts it for a
 * result.
 */
package com.sydelix.alliance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sydelix.alliance.utils.MLog;
import com.sydelix.alliance.utils.RalnevanResource;

import java.lang.reflect.Method;
import java.net.URISyntaxException;

public class RalnevanAlliance {

    /**
     * Used alone as the log tag, and also as a prefix joined with a wrapper's class name so each
     * channel's log lines can be told apart.
     */
    private final static String TAG = "RalnevanAlliance";
    /**
     * Created on the first getInstance call and held in a static field, so every caller shares the
     * same activity and channel state for as long as the class stays loaded.
     */
    private static RalnevanAlliance mAllianceBase = null;
    /**
     * Written by execute and setCurrentActivity only; executeLogin and the lifecycle methods take
     * their activity as a parameter and do not update this field.
     */
    private Activity mActivity;
    /**
     * Starts as non_naked and is replaced by each executeLogin call with whatever string was
     * passed, even one that matched no branch. The lifecycle and logout methods compare against
     * this value, so an unmatched string makes all of them do nothing.
     */
    private String mChannelStr = CHANNEL_NONNAKED;
    /**
     * Request code passed to startActivityForResult in execute; the calling activity receives it
     * back in onActivityResult and can match on it.
     */
    public final static int ALLIANCE_REQUEST_CODE = 1;
    public final static int ALLIANCE_COIN_HIST_REFRESH_CODE = 9;
    /**
     * Static and overwritten on every execute call, so readers see the values from the most recent
     * call, or null before the first one.
     */
    public static String USER_AGENT;
    public static String COOKIE_DOMAIN;

    /**
     * The string values, not the constant names, are what callers must pass to executeLogin. For
     * example the Qihoo channel is the string "qihu", and the oppo channel is routed to the NearMe
     * wrapper.
     */
    public static final String CHANNEL_DOWNJOY = "downjoy";
    public static final String CHANNEL_QIHOO = "qihu";
    /**
     * Default channel. executeLogin has no branch for it, so passing it falls through to the error
     * log. executeLogout treats it as an immediate successful logout.
     */
    public static final String CHANNEL_NONNAKED = "non_naked";
    public static final String CHANNEL_NINE_ONE = "nine_one";
    public static final String CHANNEL_WDJ = "wdj";
    public static final String CHANNEL_UC = "uc";
    public static final String CHANNEL_APPCHINA = "appchina";
    public final static String CHANNEL_BAIDU = "baidu";
    public final static String CHANNEL_BAIDUZHUSHOU = "baiduzhushou";
    public final static String CHANNEL_OPPO = "oppo";
    public final static String CHANNEL_SOGOU = "sogou";
    public final static String CHANNEL_FGWAN = "fgwan";
    public final static String CHANNEL_XIAOMI = "xiaomi";
    public final static String CHANNEL_ANZHI = "anzhi";
    public final static String CHANNEL_SINA = "sina";
    public final static String CHANNEL_DUOKU = "duoku";
    public final static String CHANNEL_MZW = "mzw";

    /**
     * Private, so getInstance is the only way to obtain an object; the warning line is logged once
     * per instance created.
     */
    private RalnevanAlliance() {
        MLog.w(TAG, "RalnevanAlliance_CN_Common v1.0");
    }

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static RalnevanAlliance getInstance() {
        if (mAllianceBase == null)
            mAllianceBase = new RalnevanAlliance();
        return mAllianceBase;
    }

    public Activity getCurrentActivity() {
        return mActivity;
    }

    public void setCurrentActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * The URI is parsed into an Intent with flags 0 and started for a result with
     * ALLIANCE_REQUEST_CODE. A malformed URI is logged and shows a short toast. A parsed Intent
     * that no installed activity can handle is only logged. Any other exception propagates to the
     * caller.
     */
    public void execute(Activity activity, String url, String userAgent, String cookieDomain) {
        try {
            setCurrentActivity(activity);
            // Resources are initialized before parsing because the URISyntaxException handler
            // looks up its toast text through RalnevanResource.
            RalnevanResource.getInstance().initialize(activity);
            // Both values are stored before parsing, so they are updated even when the URI later
            // fails to parse.
            USER_AGENT = userAgent;
            COOKIE_DOMAIN = cookieDomain;
            Intent mintent = Intent.parseUri(url, 0);
            // Guard against a null Intent; the method then returns silently, and no activity is
            // started and no toast is shown.
            if (mintent == null)
                return;
            MLog.d(TAG, "mintent=" + mintent);
            // The result comes back to this same activity's onActivityResult with request code 1.
            activity.startActivityForResult(mintent, ALLIANCE_REQUEST_CODE);
        } catch (URISyntaxException e) {
            MLog.e(TAG, e.toString());
            // The toast text is looked up by the key "URISyntaxException". This works because the
            // resources were initialized at the start of the try block.
            showToast(activity, RalnevanResource.getInstance().getString("URISyntaxException"));
        } catch (ActivityNotFoundException e) {
            MLog.e(TAG, e.toString());
        }
    }

    /**
     * Each known channel branch follows the same steps: load the wrapper class by name, get its
     * instance through a getInstance method, then call its login entry point with the activity,
     * the extra string and the listener. The listener is only handed on and never called here, so
     * if loading or invoking fails, or the channel is unknown, it receives no callback from this
     * method. strongChannel is dereferenced by equals, so a null value throws NullPointerException
     * before any branch runs.
     */
    public void executeLogin(Activity activity, String strongChannel, String extra,
            RalnevanAllianceLoginCompleteListener listener) {

        // Stored before any lookup, so the later lifecycle and logout calls route to this channel
        // even when its wrapper fails to load below.
        mChannelStr = strongChannel;

        // Each channel SDK wrapper is looked up and called by reflection
        Class ndUtility_clazz = null;
        Object obj = null;
        Method getInstance_method = null;
        Method initial_method = null;

        if (strongChannel.equals(CHANNEL_QIHOO)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.qihoopay.QihooUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                // The Class object is passed as the receiver. Method.invoke ignores the receiver
                // for a static method, so this works only when getInstance is static; otherwise
                // invoke throws and the catch below handles it.
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class,
                        String.class, RalnevanAllianceLoginCompleteListener.class);
                // The wrapper's initial method must declare exactly these parameter types
                // (Activity, String and the listener interface). getMethod matches parameter types
                // exactly, so any other signature raises NoSuchMethodException.
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " QihooUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " QihooUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_NINE_ONE)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " NineOneUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " NineOneUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_WDJ)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.wdj.WdjUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " WdjUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " WdjUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_UC)) {
            try {
                // The UC branch differs from the others: its getInstance takes the activity as a
                // parameter, and its login entry point is named ucSdkLogin instead of initial.
                ndUtility_clazz = Class.forName("com.sydelix.uc.UcSdkManager");
                getInstance_method = ndUtility_clazz.getMethod("getInstance", Activity.class);
                obj = getInstance_method.invoke(ndUtility_clazz, activity);
                initial_method = ndUtility_clazz.getMethod("ucSdkLogin", Activity.class,
                        String.class, RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " UcSdkManager", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " UcSdkManager", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_DOWNJOY)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.downjoy.DownjoyUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " DownjoyUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " DownjoyUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_APPCHINA)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.appchina.AppChinaUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " AppChinaUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " AppChinaUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_BAIDU)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.baidu.BaiduUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " BaiduUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " BaiduUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_BAIDUZHUSHOU)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.baiduzhushou.BaiduZhushouUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " BaiduZhushouUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " BaiduZhushouUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_OPPO)) {
            try {
                // The oppo channel string loads the NearMe wrapper class; onResume and onPause use
                // the same class for this channel.
                ndUtility_clazz = Class.forName("com.sydelix.nearme.NearMeUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " nearMeUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " NearMeUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_SOGOU)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.sogou.SogouUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " SogouUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " SogouUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_FGWAN)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.fgwan.FgwanUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " FgwanUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " FgwanUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_XIAOMI)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.xiaomi.XiaomiUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " xiaomiUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " xiaomiUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_ANZHI)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.anzhi.AnzhiUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " anzhiUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " anzhiUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_SINA)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.sina.SinaUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " SinaUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " SinaUtility", "executeLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_DUOKU)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.duoku.DuokuUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " DuokuUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " DuokuUtility", "excuteLogin " + e.toString());
                e.printStackTrace();
            }
        } else if (strongChannel.equals(CHANNEL_MZW)) {
            try {
                ndUtility_clazz = Class.forName("com.sydelix.mzw.MzwUtility");
                getInstance_method = ndUtility_clazz.getMethod("getInstance");
                obj = getInstance_method.invoke(ndUtility_clazz);
                initial_method = ndUtility_clazz.getMethod("initial", Activity.class, String.class,
                        RalnevanAllianceLoginCompleteListener.class);
                initial_method.invoke(obj, activity, extra, listener);
                MLog.i(TAG + " MzwUtility", "executeLogin");
            } catch (Exception e) {
                MLog.i(TAG + " MzwUtility", "excuteLogin " + e.toString());
                e.printStackTrace();
            }

        } else {
            // Reached for the non_naked default and for any unlisted string. mChannelStr has
            // already been set to that value, so later lifecycle calls will do nothing.
            MLog.e(TAG,
                    "Fatal Error: the affcode was not right! Please check and try again");
        }

    }

    /**
     * Handles only two channels. For non_naked the listener is called at once with true and null.
     * For wdj the call is delegated to the wrapper's logout method. For every other channel
     * nothing happens and the listener is never called. A null listener on the non_naked path
     * throws NullPointerException.
     */
    public void executeLogout(Activity activity, RalnevanAllianceLogoutCompleteListener listener) {

        if (mChannelStr.equals(CHANNEL_NONNAKED)) {
            listener.onLogoutComplete(true, null);
        } else if (mChannelStr.equals(CHANNEL_WDJ)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.wdj.WdjUtility");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                Method initial_method = ndUtility_clazz.getMethod("logout", Activity.class,
                        RalnevanAllianceLogoutCompleteListener.class);
                // The listener is handed to the wrapper, so it is called only if the wrapper calls
                // it; a reflection failure here leaves it uncalled.
                initial_method.invoke(obj, activity, listener);
                MLog.i(TAG + " WdjUtility", "executeLogout");
            } catch (Exception e) {
                MLog.i(TAG + " WdjUtility", "executeLogout " + e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the host activity's resume to the stored channel's wrapper. The downjoy, oppo, UC
     * and nine_one channels each have their own method; every other channel, including non_naked,
     * does nothing.
     */
    public void onResume(Activity activity) {

        if (mChannelStr.equals(CHANNEL_DOWNJOY)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.downjoy.DownjoyUtility");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                Method onResume_method = ndUtility_clazz.getMethod("onResume", Activity.class);
                onResume_method.invoke(obj, activity);
                MLog.i(TAG + " DownjoyUtility", "onResume");
            } catch (Exception e) {
                MLog.i(TAG + " DownjoyUtility", "onResume " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_OPPO)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.nearme.NearMeUtility");
                // setmCurrentContext is invoked with the Class object as its receiver, so it must
                // be static on the wrapper. It runs before getInstance, so the wrapper is given
                // the activity as its context before its instance is fetched.
                Method setmCurrentContext_method = ndUtility_clazz.getMethod("setmCurrentContext",
                        Context.class);
                setmCurrentContext_method.invoke(ndUtility_clazz, activity);
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                Method doShowSprite_method = ndUtility_clazz.getMethod("doShowSprite",
                        Activity.class);
                doShowSprite_method.invoke(obj, activity);
                MLog.i(TAG + " nearMeUtility", "onResume");
            } catch (Exception e) {
                MLog.i(TAG + " nearMeUtility", "onResume " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_UC)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.uc.UcSdkManager");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance", Activity.class);
                // Like the UC login path, this getInstance call takes the activity as an argument.
                Object obj = getInstance_method.invoke(ndUtility_clazz, activity);
                Method ucSdkFloatButton_method = ndUtility_clazz.getMethod("ucSdkFloatButton",
                        Activity.class);
                ucSdkFloatButton_method.invoke(obj, activity);
                MLog.i(TAG + " UcSdkManager", "onResume");
            } catch (Exception e) {
                MLog.i(TAG + " UcSdkManager", "onResume " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_NINE_ONE)) {
            try {
                Class ninoneUtility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
                // This looks up a getInstance that takes an Activity, while onDestory's nine_one
                // branch looks up one with no parameters. Because getMethod matches signatures
                // exactly, the wrapper needs both overloads, or the branch that lacks its overload
                // ends in the catch block.
                Method getInstance_method = ninoneUtility_clazz.getMethod("getInstance",
                        Activity.class);
                Object obj = getInstance_method.invoke(ninoneUtility_clazz, activity);
                Method ninoneShowToolbar_method = ninoneUtility_clazz.getMethod("showToolbar",
                        Activity.class);
                ninoneShowToolbar_method.invoke(obj, activity);
                MLog.i(TAG + " NineOneUtility", "onResume");
            } catch (Exception e) {
                MLog.i(TAG + " NineOneUtility", "onResume " + e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * The method name is spelled onDestory, and callers must use that spelling. The UC, duoku,
     * nine_one and mzw channels each call their own exit or teardown method. Failures here are
     * logged at error level, while the other methods log them at info level.
     */
    public void onDestory(Activity activity) {

        if (mChannelStr.equals(CHANNEL_UC)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.uc.UcSdkManager");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance", Activity.class);
                // Same activity-taking getInstance as the UC login and resume paths, so the same
                // instance lookup is used throughout.
                Object obj = getInstance_method.invoke(ndUtility_clazz, activity);
                Method ucSdkExit_method = ndUtility_clazz.getMethod("ucSdkExit", Activity.class);
                ucSdkExit_method.invoke(obj, activity);
                MLog.i(TAG + " UcSdkManager", "onDestory");
            } catch (Exception e) {
                MLog.e(TAG + " UcSdkManager", "onDestory " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_DUOKU)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.duoku.DuokuUtility");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                // The wrapper method looked up is duokuSdkExit, with a single Activity parameter.
                Method dukokuSdkExit_method = ndUtility_clazz.getMethod("duokuSdkExit",
                        Activity.class);
                dukokuSdkExit_method.invoke(obj, activity);
                MLog.i(TAG + " DuokuUtility", "onDestory");
            } catch (Exception e) {
                MLog.e(TAG + " DuokuUtility", "onDestory " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_NINE_ONE)) {
            try {
                Class ninoneUtility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
                Method getInstance_method = ninoneUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ninoneUtility_clazz);
                Method ninoneExit_method = ninoneUtility_clazz.getMethod("destroyToolBar",
                        Activity.class);
                ninoneExit_method.invoke(obj, activity);
                MLog.i(TAG + " NineOneUtility", "onDestory");
            } catch (Exception e) {
                MLog.e(TAG + " NineOneUtility", "onDestory " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_MZW)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.mzw.MzwUtility");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                // The mzw wrapper's teardown method is mzwDestroy. Unlike the other branches, this
                // one logs under the plain TAG and puts the wrapper name into the message instead.
                Method onDestroy_method = ndUtility_clazz.getMethod("mzwDestroy", Activity.class);
                onDestroy_method.invoke(obj, activity);
                MLog.i(TAG, "MzwUtility onDestory");
            } catch (Exception e) {
                MLog.e(TAG, "MzwUtility onDestory " + e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the host activity's pause and mirrors onResume for the downjoy, oppo and nine_one
     * channels. The UC channel has no pause step, so its float button is only touched on resume
     * and destroy.
     */
    public void onPause(Activity activity) {
        if (mChannelStr.equals(CHANNEL_DOWNJOY)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.downjoy.DownjoyUtility");
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                Method onPause_method = ndUtility_clazz.getMethod("onPause", Activity.class);
                onPause_method.invoke(obj, activity);
                MLog.i(TAG + " DownjoyUtility", "onPause");
            } catch (Exception e) {
                MLog.i(TAG + " DownjoyUtility", "onPause " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_OPPO)) {
            try {
                Class ndUtility_clazz = Class.forName("com.sydelix.nearme.NearMeUtility");
                // Unlike the oppo branch in onResume, no setmCurrentContext call is made before
                // fetching the instance here.
                Method getInstance_method = ndUtility_clazz.getMethod("getInstance");
                Object obj = getInstance_method.invoke(ndUtility_clazz);
                Method doDismissSprite_method = ndUtility_clazz.getMethod("doDismissSprite",
                        Activity.class);
                doDismissSprite_method.invoke(obj, activity);
                MLog.i(TAG + " nearMeUtility", "onPause");
            } catch (Exception e) {
                MLog.i(TAG + " nearMeUtility", "onPause " + e.toString());
                e.printStackTrace();
            }
        } else if (mChannelStr.equals(CHANNEL_NINE_ONE)) {
            try {
                Class ninoneUtility_clazz = Class.forName("com.sydelix.nineone.NineOneUtility");
                // Uses the same activity-taking getInstance overload as the nine_one branch in
                // onResume.
                Method getInstance_method = ninoneUtility_clazz.getMethod("getInstance",
                        Activity.class);
                Object obj = getInstance_method.invoke(ninoneUtility_clazz, activity);
                Method hideToolbar_method = ninoneUtility_clazz.getMethod("hideToolbar",
                        Activity.class);
                hideToolbar_method.invoke(obj, activity);
                MLog.i(TAG + " NineOneUtility", "onPause");
            } catch (Exception e) {
                MLog.i(TAG + " NineOneUtility", "onPause " + e.toString());
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows msg for Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so this
     * method, and execute when its URI fails to parse, should be called from the activity's main
     * thread.
     */
    public void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

}
