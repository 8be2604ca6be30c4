/*
 * Checks the app's small helpers under Robolectric: the leave-request pager's tab order, Common's
 * shared-preference getters and setters, Glob's network check, its no-network toast and its
 * screen-size readers. Each test takes what it needs from the application context or from a
 * launched CoCurricularActivity.
 */
package com.pelsator.fatherson;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;

import com.pelsator.fatherson.activitys.CoCurricularActivity;
import com.pelsator.fatherson.activitys.Common;
import com.pelsator.fatherson.fragments.FragmentNewLeaveReq;
import com.pelsator.fatherson.fragments.FragmentOldLeaveReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifier gives a 360×640 dp screen at xhdpi, which is twice the baseline density, so the
 * pixel size is 720×1280, the numbers that displaySizeIsTheScreens expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void leaveRequestTabsAreNewThenOld() {
        AppCompatActivity activity = Robolectric.setupActivity(CoCurricularActivity.class);
        PagerAdapter tabs = new PagerAdapter(activity.getSupportFragmentManager(), 2);

        assertEquals(2, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof FragmentNewLeaveReq);
        assertTrue(tabs.getItem(1) instanceof FragmentOldLeaveReq);
        // A position past the two tabs is expected to give null rather than throw.
        assertNull(tabs.getItem(2));
    }

    @Test
    public void settingsReadBackOrGiveTheirDefault() {
        Common.setPreferenceString(context, "StudentId", "42");
        Common.setPreferenceStringB(context, "isLogin", true);

        assertEquals("42", Common.getPreferenceString(context, "StudentId", ""));
        assertTrue(Common.getPreferenceStringB(context, "isLogin", false));
        // YearId and isParent are never written in this test, so their getters must return the
        // defaults passed in, none and false.
        assertEquals("none", Common.getPreferenceString(context, "YearId", "none"));
        assertFalse(Common.getPreferenceStringB(context, "isParent", false));
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A CONNECTED network must read as online; the next two cases, a disconnected network and
        // no active network at all (null), must both read as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Glob.isOnline(context));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Glob.isOnline(context));

        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Glob.isOnline(context));
    }

    @Test
    public void netNotAvailShowsItsToast() {
        Glob.netNotAvail(context);
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void displaySizeIsTheScreens() {
        // The size helpers take an Activity, so a CoCurricularActivity is launched only to supply
        // one.
        AppCompatActivity activity = Robolectric.setupActivity(CoCurricularActivity.class);
        assertEquals(720, Glob.getDisplayWidth(activity));
        assertEquals(1280, Glob.getDisplayHeight(activity));
    }
}
