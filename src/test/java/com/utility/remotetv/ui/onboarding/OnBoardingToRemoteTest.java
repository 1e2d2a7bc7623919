/*
 * Walks onboarding end to end under Robolectric: each test opens OnBoardingActivity, clicks
 * through every slide, then follows each started intent by opening its target activity with that
 * same intent. The next helper drops IapActivity intents, so each assertion sees only the
 * navigation target. featureAfterOnboarding is the shared first half, and the two tests differ
 * only in which feature tile is tapped before Continue. mainScreenShown checks where
 * MainActivity's navigation graph landed, so the earlier choice is verified by destination id.
 * Both the onboarding flag and the remote choice are read back from
 * "preference_remote_controller".
 */
package com.utility.remotetv.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.AbstractOnboardingBinding;
import app.databinding.AbstractRemoteSelectionBinding;
import app.databinding.FeatureIntroBaseBinding;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.feature.FeatureActivity;
import com.utility.remotetv.ui.iap.IapActivity;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.selectmode.SelectModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding's slides lead to the feature chooser; remote goes through the mode chooser, cast to the cast tab. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingToRemoteTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The looper idle then runs any posted work before the caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen started, past the purchase screen the first visits push on top. */
    private Intent next() {
        // Each call removes one intent from Robolectric's started-activity queue, so repeated
        // calls walk forward; null means nothing else was started, which also ends the loop.
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && intent.getComponent().getClassName().equals(IapActivity.class.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    private int mainScreenShown(Intent toMain) {
        MainActivity main = open(MainActivity.class, toMain);
        // Assumes navMain is a NavHostFragment; the current destination is whatever the graph
        // settled on for this intent once the looper was idled.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navMain);
        return host.getNavController().getCurrentDestination().getId();
    }

    private FeatureActivity featureAfterOnboarding() {
        OnBoardingActivity onBoarding = open(OnBoardingActivity.class, new Intent(app, OnBoardingActivity.class));
        AbstractOnboardingBinding slides = onBoarding.getTypedBinding();
        // One click per page, e.g. three pages give three clicks; the assertions below require
        // that the last click records completion and starts the feature screen.
        int pages = slides.pager.getAdapter().getItemCount();
        for (int i = 0; i < pages; i++) {
            slides.nextText.performClick();
            // Idling after every click lets each page change finish before the next click.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Mode 0 is MODE_PRIVATE; the default false makes the assertion fail if the flag was never
        // written.
        assertTrue(app.getSharedPreferences("preference_remote_controller", 0).getBoolean("is_done_onboarding", false));
        Intent toFeature = next();
        assertEquals(FeatureActivity.class.getName(), toFeature.getComponent().getClassName());
        return open(FeatureActivity.class, toFeature);
    }

    @Test
    public void remoteGoesThroughTheModeChooserToTheChosenRemote() {
        FeatureIntroBaseBinding feature = featureAfterOnboarding().getTypedBinding();
        // The tile only selects; Continue is what acts on the selection and starts the next
        // screen.
        feature.imvFeatureRemote.performClick();
        feature.txtContinue.performClick();
        Intent toMode = next();
        assertEquals(SelectModeActivity.class.getName(), toMode.getComponent().getClassName());

        AbstractRemoteSelectionBinding mode = open(SelectModeActivity.class, toMode).getTypedBinding();
        mode.normalRemoteImage.performClick();
        mode.continueImage.performClick();
        Intent toMain = next();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The normal remote tile chosen on the mode screen must open the main screen on
        // controllerNormalFragment.
        assertEquals(R.id.controllerNormalFragment, mainScreenShown(toMain));
        SharedPreferences prefs = app.getSharedPreferences("preference_remote_controller", 0);
        // Default "" makes a missing choice fail the comparison instead of passing as null.
        assertEquals("normal_remote", prefs.getString("type_remote", ""));
        assertTrue(prefs.getBoolean("is_first_select_mode_remote", false));
    }

    @Test
    public void castOpensTheMainScreenOnTheCastTab() {
        FeatureIntroBaseBinding feature = featureAfterOnboarding().getTypedBinding();
        // imvFeature is the cast tile; this path skips SelectModeActivity and goes straight to
        // MainActivity.
        feature.imvFeature.performClick();
        feature.txtContinue.performClick();
        Intent toMain = next();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(R.id.castFragment, mainScreenShown(toMain));
    }
}
