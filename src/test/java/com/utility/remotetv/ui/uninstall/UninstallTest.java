/*
 * Drives the app's uninstall shortcut end to end under Robolectric, from the launcher's view to
 * the system's delete request. It reads the shortcut's intent from the splash's resources and
 * starts SplashActivity with it. It then follows each recorded started-activity intent to the
 * feature chooser and on to UnInstallActivity. There it clicks through the two navigation
 * fragments and checks the final intent. The helper shown() is called after each step, so
 * navigation posted to the main looper has finished before a fragment is checked.
 */
package com.utility.remotetv.ui.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.Xml;

import androidx.fragment.app.Fragment;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.feature.FeatureActivity;
import com.utility.remotetv.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.xmlpull.v1.XmlPullParser;

import java.time.Duration;

/** The uninstall shortcut: splash -> feature chooser -> uninstall screens -> the system's delete request for this app. */
@RunWith(RobolectricTestRunner.class)
public class UninstallTest {

    /**
     * Idling runs any navigation the last click posted; the nav host's child manager then reports
     * the destination being shown as its primary navigation fragment.
     */
    private static Fragment shown(UnInstallActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostUnInStall).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The intent of the launcher shortcut, read from SplashActivity's android.app.shortcuts resource as a launcher does. */
    private static Intent shortcutIntent(Application app) throws Exception {
        // Without GET_META_DATA the returned metaData is null, and the getInt call below would
        // throw.
        ActivityInfo splash = app.getPackageManager().getActivityInfo(new ComponentName(app, SplashActivity.class), PackageManager.GET_META_DATA);
        XmlResourceParser xml = app.getResources().getXml(splash.metaData.getInt("android.app.shortcuts"));
        // Only the first intent tag in the shortcuts file is returned, so with several shortcuts
        // the test follows the first one.
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && xml.getName().equals("intent")) {
                return Intent.parseIntent(app.getResources(), xml, Xml.asAttributeSet(xml));
            }
        }
        // Reaching the end of the document without an intent tag fails the test.
        throw new AssertionError("no shortcut intent");
    }

    @Test
    public void uninstallRouteEndsInTheDeleteRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Online: the splash runs its ad step (no ad loads), whose end lets the chooser take the uninstall route.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The capability is set on the active network, so the app's connectivity checks see
        // internet access.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Intent shortcut = shortcutIntent(app);
        // Checking the target first makes the test start where a launcher would.
        assertEquals(SplashActivity.class.getName(), shortcut.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, shortcut).setup();
        // Advancing the clock twenty seconds lets timed steps the splash posts within that window
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Started intents are recorded and returned in order, so the first one must be the
        // chooser.
        Intent toFeature = shadowOf(app).getNextStartedActivity();
        assertEquals(FeatureActivity.class.getName(), toFeature.getComponent().getClassName());
        Robolectric.buildActivity(FeatureActivity.class, toFeature).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toUninstall = shadowOf(app).getNextStartedActivity();
        // The chooser may start other activities first; these are skipped until UnInstallActivity
        // is found, and null means none was started.
        while (toUninstall != null && !toUninstall.getComponent().getClassName().equals(UnInstallActivity.class.getName())) {
            toUninstall = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("no uninstall screen", toUninstall != null);

        UnInstallActivity uninstall = Robolectric.buildActivity(UnInstallActivity.class, toUninstall).setup().get();
        Fragment first = shown(uninstall);
        assertTrue(String.valueOf(first), first instanceof UninstallFragment);
        // Both fragments use the id btnUninstall; each lookup stays inside its own fragment's
        // view.
        first.requireView().findViewById(R.id.btnUninstall).performClick();
        Fragment confirm = shown(uninstall);
        assertTrue(String.valueOf(confirm), confirm instanceof ConfirmUninstallFragment);
        confirm.requireView().findViewById(R.id.btnUninstall).performClick();

        // The click must leave ACTION_DELETE with data "package:" plus this app's package name, so
        // the system deletes this app and no other.
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + app.getPackageName(), delete.getDataString());
    }
}
