/*
 * Robolectric tests of where SplashActivity sends the user, based on flags seeded in the
 * preference_remote_controller store. screenAfterSplash builds the splash, runs twenty seconds of
 * virtual main-looper time so delayed routing can fire, and returns the next started intent. The
 * last test follows the chain through NativeSplashNewFlowActivity into MainActivity and checks
 * that the remote shown matches the stored type_remote.
 */
package com.utility.remotetv.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.main.MainActivity;

import com.utility.remotetv.ui.feature.FeatureActivity;
import com.utility.remotetv.ui.languagefirstopen.LanguageWaitingActivity;
import com.utility.remotetv.ui.languagefirstopen.Lfo1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;

/**
 * The launcher screen picks the next one: the first-open language step, the feature chooser once both first steps are
 * done, and after the first visit to the chooser the full-screen ad splash, which goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Returns null when the splash started nothing within the idled time.
     */
    private Intent screenAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Twenty virtual seconds covers any timed wait before the splash routes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Read from the application's shadow, so the splash activity need not be kept; each call
        // removes the intent it returns.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensTheLanguageStep() {
        Intent next = screenAfterSplash();
        // Either language activity counts; on failure the message shows the intent that was
        // actually started.
        assertTrue(String.valueOf(next), next != null && List.of(LanguageWaitingActivity.class.getName(), Lfo1Activity.class.getName())
                .contains(next.getComponent().getClassName()));
    }

    @Test
    public void malformedStoredAdConfigStillOpensTheLanguageStep() {
        // Online, so the splash runs its ad step, which reads the stored config.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capability set with INTERNET, attached to the active network, makes the device look
        // online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The ad config holds only a type field, and the success flag makes the splash read it
        // instead of skipping it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putBoolean("REMOTE_CONFIG_SUCCESS_FIRST", true).putString("splash_ads_config", "{\"type\": \"native\"}").commit();
        // Runs the fresh-install check against this state, so the same language-step assertion
        // must still hold.
        freshInstallOpensTheLanguageStep();
    }

    @Test
    public void returningUserOpensTheFeatureChooser() {
        // Both first-open steps marked done, so the language step is skipped.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putBoolean("is_done_language", true).putBoolean("is_done_onboarding", true).commit();
        Intent next = screenAfterSplash();
        assertEquals(FeatureActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserReachesTheRemoteChosenBefore() {
        Application app = RuntimeEnvironment.getApplication();
        // IS_FIRST_OPEN_KEY set marks the chooser as already visited, so the ad splash comes next;
        // type_remote picks the remote to check at the end.
        app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putBoolean("is_done_language", true).putBoolean("is_done_onboarding", true)
                .putBoolean("IS_FIRST_OPEN_KEY", true).putString("type_remote", "normal_remote").commit();
        Intent toAdSplash = screenAfterSplash();
        assertEquals(NativeSplashNewFlowActivity.class.getName(), toAdSplash.getComponent().getClassName());

        // No ad loads: the ad splash moves on by itself; its Skip does the same.
        NativeSplashNewFlowActivity adSplash = Robolectric.buildActivity(NativeSplashNewFlowActivity.class, toAdSplash).setup().get();
        // idle, unlike idleFor, runs only tasks already due, so the ad splash moves on without any
        // time passing.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Skip starts MainActivity again, which is a second recorded start.
        adSplash.findViewById(R.id.tvSkip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Built from the intent the ad splash sent, so any extras it added reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navMain);
        // normal_remote stored in type_remote makes controllerNormalFragment the first
        // destination.
        assertEquals(R.id.controllerNormalFragment, host.getNavController().getCurrentDestination().getId());
    }
}
