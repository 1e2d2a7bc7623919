package com.utility.remotetv.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.utility.remotetv.ui.feature.FeatureActivity;
import com.utility.remotetv.ui.languagefirstopen.LanguageWaitingActivity;
import com.utility.remotetv.ui.languagefirstopen.Lfo1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The launcher screen picks the next one: the first-open language step, or the feature chooser once both first steps are done. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent screenAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensTheLanguageStep() {
        Intent next = screenAfterSplash();
        assertTrue(String.valueOf(next), next != null && List.of(LanguageWaitingActivity.class.getName(), Lfo1Activity.class.getName())
                .contains(next.getComponent().getClassName()));
    }

    @Test
    public void returningUserOpensTheFeatureChooser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putBoolean("is_done_language", true).putBoolean("is_done_onboarding", true).commit();
        Intent next = screenAfterSplash();
        assertEquals(FeatureActivity.class.getName(), next.getComponent().getClassName());
    }
}
