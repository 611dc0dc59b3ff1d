package com.sydelix.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sydelix.downjoy.DownjoyUtility;
import com.sydelix.duoku.DuokuUtility;
import com.sydelix.mzw.MzwUtility;
import com.sydelix.nearme.NearMeUtility;
import com.sydelix.nineone.NineOneUtility;
import com.sydelix.qihoopay.QihooUtility;
import com.sydelix.uc.UcSdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RalnevanAllianceTest {
    private Activity activity;
    private RalnevanAlliance alliance;
    private final List<Boolean> logouts = new ArrayList<>();
    private final RalnevanAllianceLogoutCompleteListener logoutListener =
            new RalnevanAllianceLogoutCompleteListener() {

                @Override
                public void onLogoutComplete(boolean success, String message) {
                    assertNull(message);
                    logouts.add(success);
                }
            };
    private final RalnevanAllianceLoginCompleteListener loginListener =
            new RalnevanAllianceLoginCompleteListener() {
            };

    @Before
    public void setUp() throws Exception {
        // each test starts from a new router, as a freshly started game would
        Field singleton = RalnevanAlliance.class.getDeclaredField("mAllianceBase");
        singleton.setAccessible(true);
        singleton.set(null, null);
        alliance = RalnevanAlliance.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void executeStartsTheIntentForAResult() {
        alliance.execute(activity, "intent:#Intent;component=cn.ralnevan.g13000204/"
                + "com.sydelix.ralnevan.RalnevanPayActivity;S.orderId=A1;end", "ua/1", ".ralnevan.cn");

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RalnevanAlliance.ALLIANCE_REQUEST_CODE, started.requestCode);
        assertEquals("com.sydelix.ralnevan.RalnevanPayActivity",
                started.intent.getComponent().getClassName());
        assertEquals("A1", started.intent.getStringExtra("orderId"));
        assertEquals("ua/1", RalnevanAlliance.USER_AGENT);
        assertEquals(".ralnevan.cn", RalnevanAlliance.COOKIE_DOMAIN);
        assertSame(activity, alliance.getCurrentActivity());
    }

    @Test
    public void executeWithAMalformedUriShowsTheResourceToast() {
        alliance.execute(activity, "intent:#Intent;S.orderId=A1", "ua/2", "cookie");

        assertEquals(activity.getString(activity.getResources().getIdentifier(
                "URISyntaxException", "string", activity.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("ua/2", RalnevanAlliance.USER_AGENT);
    }

    @Test
    public void logoutOnTheDefaultChannelCompletesAtOnce() {
        alliance.executeLogout(activity, logoutListener);

        assertEquals(List.of(true), logouts);
    }

    @Test
    public void anUnknownChannelIsLoggedAndLogoutThenCallsNothing() {
        alliance.executeLogin(activity, "nochannel", "extra", loginListener);
        alliance.executeLogout(activity, logoutListener);

        assertTrue(logouts.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("RalnevanAlliance").stream().anyMatch(
                log -> log.type == Log.ERROR && log.msg.startsWith("Fatal Error")));
    }

    @Test
    public void loginReachesTheChannelWrapper() {
        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_QIHOO, "qihoo-extra", loginListener);
        QihooUtility qihoo = QihooUtility.getInstance();
        assertSame(activity, qihoo.activity);
        assertEquals("qihoo-extra", qihoo.extra);
        assertSame(loginListener, qihoo.listener);

        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_UC, "uc-extra", loginListener);
        UcSdkManager uc = UcSdkManager.getInstance(null);
        assertSame(activity, uc.activity);
        assertEquals("uc-extra", uc.extra);
        assertSame(loginListener, uc.listener);

        assertFalse(ShadowLog.getLogs().stream().anyMatch(
                log -> log.msg.contains("ClassNotFoundException")));
    }

    @Test
    public void logoutOnWdjIsAnsweredByItsWrapper() {
        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_WDJ, "wdj-extra", loginListener);
        alliance.executeLogout(activity, logoutListener);

        assertEquals(List.of(true), logouts);
        assertTrue(ShadowLog.getLogsForTag("RalnevanAlliance WdjUtility").stream().anyMatch(
                log -> log.msg.equals("executeLogout")));
    }

    @Test
    public void lifecycleHooksReachTheChannelOverlaysAndExits() {
        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_NINE_ONE, "", loginListener);
        NineOneUtility nineOne = NineOneUtility.getInstance();
        alliance.onResume(activity);
        assertTrue(nineOne.toolbarShown);
        alliance.onPause(activity);
        assertFalse(nineOne.toolbarShown);
        alliance.onDestory(activity);
        assertTrue(nineOne.toolbarDestroyed);

        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_OPPO, "", loginListener);
        NearMeUtility nearMe = NearMeUtility.getInstance();
        alliance.onResume(activity);
        assertTrue(nearMe.spriteShown);
        assertSame(activity, NearMeUtility.mCurrentContext);
        alliance.onPause(activity);
        assertFalse(nearMe.spriteShown);

        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_DOWNJOY, "", loginListener);
        DownjoyUtility downjoy = DownjoyUtility.getInstance();
        alliance.onResume(activity);
        assertTrue(downjoy.resumed);
        alliance.onPause(activity);
        assertFalse(downjoy.resumed);

        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_UC, "", loginListener);
        alliance.onResume(activity);
        assertTrue(UcSdkManager.getInstance(activity).floatButtonShown);
        alliance.onDestory(activity);
        assertTrue(UcSdkManager.getInstance(activity).exited);

        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_DUOKU, "", loginListener);
        alliance.onDestory(activity);
        assertTrue(DuokuUtility.getInstance().exited);

        alliance.executeLogin(activity, RalnevanAlliance.CHANNEL_MZW, "", loginListener);
        alliance.onDestory(activity);
        assertTrue(MzwUtility.getInstance().destroyed);
    }
}
