package com.utility.remotetv.ui.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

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

import java.time.Duration;

/** The uninstall shortcut: splash -> feature chooser -> uninstall screens -> the system's delete request for this app. */
@RunWith(RobolectricTestRunner.class)
public class UninstallTest {

    private static Fragment shown(UnInstallActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostUnInStall).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void uninstallRouteEndsInTheDeleteRequest() {
        Application app = RuntimeEnvironment.getApplication();
        // Online: the splash runs its ad step (no ad loads), whose end lets the chooser take the uninstall route.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class).putExtra("KEY_OPEN_UNINSTALL", true)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent toFeature = shadowOf(app).getNextStartedActivity();
        assertEquals(FeatureActivity.class.getName(), toFeature.getComponent().getClassName());
        Robolectric.buildActivity(FeatureActivity.class, toFeature).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toUninstall = shadowOf(app).getNextStartedActivity();
        while (toUninstall != null && !toUninstall.getComponent().getClassName().equals(UnInstallActivity.class.getName())) {
            toUninstall = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("no uninstall screen", toUninstall != null);

        UnInstallActivity uninstall = Robolectric.buildActivity(UnInstallActivity.class, toUninstall).setup().get();
        Fragment first = shown(uninstall);
        assertTrue(String.valueOf(first), first instanceof UninstallFragment);
        first.requireView().findViewById(R.id.btnUninstall).performClick();
        Fragment confirm = shown(uninstall);
        assertTrue(String.valueOf(confirm), confirm instanceof ConfirmUninstallFragment);
        confirm.requireView().findViewById(R.id.btnUninstall).performClick();

        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + app.getPackageName(), delete.getDataString());
    }
}
