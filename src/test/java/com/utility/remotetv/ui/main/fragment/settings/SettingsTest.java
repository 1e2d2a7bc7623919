/*
 * Opens the settings tab of a fresh MainActivity in each test and drives its rows through their
 * bound views. It checks the results in the preference_remote_controller store, in started
 * activities and in toasts. idle() advances the main looper two seconds so navigation and dialogs
 * settle, and shown() reads the fragment on top of the nav host. The rate test runs three branches
 * through the dialog and ends by building a second activity, showing that the rated flag persists.
 */
package com.utility.remotetv.ui.main.fragment.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.main.fragment.language.LanguageFragment;

import app.databinding.SettingsBinding;
import app.databinding.SettingsRowBinding;
import com.google.android.play.core.review.testing.FakeReviewManager;
import rating.RateAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The settings tab: the language change, the rate dialog's branches and the haptic-feedback switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.navMain).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private SettingsFragment openSettings(MainActivity main) {
        main.findViewById(R.id.llBottomMainSetting).performClick();
        idle();
        Fragment f = shown(main);
        // The message names the fragment actually found when settings did not open.
        assertTrue(String.valueOf(f), f instanceof SettingsFragment);
        return (SettingsFragment) f;
    }

    @Test
    public void pickingALanguageRestartsTheMainScreenInIt() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((SettingsRowBinding) openSettings(main).binding).txtLanguage.performClick();
        idle();
        Fragment language = shown(main);
        assertTrue(String.valueOf(language), language instanceof LanguageFragment);
        RecyclerView list = language.requireView().findViewById(R.id.rcvListLanguage);
        // Measuring and laying out a tall area binds position 2, so its view holder exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // Français
        idle();

        assertEquals("fr", app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).getString("current_language_code", null));
        // Choosing a language finishes this activity and starts a new MainActivity, read back from
        // the shadow application as the next started activity.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Building from the recorded intent checks that the new instance applies the saved code to
        // its configuration.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private RateAppDialog rateWith(SettingsFragment settings, int stars) {
        ((SettingsRowBinding) settings.binding).txtRateApp.performClick();
        idle();
        RateAppDialog dialog = (RateAppDialog) settings.getChildFragmentManager().findFragmentByTag(RateAppDialog.class.getCanonicalName());
        // Stars are children of the rating bar, so star n is child n - 1; 0 skips the click and
        // leaves the dialog unrated.
        if (stars > 0) dialog.getBinding().ratingBar.getChildAt(stars - 1).performClick();
        return dialog;
    }

    @Test
    public void rateDialogAsksForStarsSendsLowRatingsToEmailAndHighOnesToThePlayReview() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        SettingsFragment settings = openSettings(main);
        TextView rateRow = ((SettingsRowBinding) settings.binding).txtRateApp;
        assertEquals(View.VISIBLE, rateRow.getVisibility());

        RateAppDialog unrated = rateWith(settings, 0);
        // With no stars chosen, the button only shows a toast.
        unrated.getBinding().rateUsButton.performClick();
        assertEquals(app.getString(R.string.please_rate_us_5_star), ShadowToast.getTextOfLatestToast());
        unrated.getBinding().btnClose.performClick();
        idle();

        rateWith(settings, 2).getBinding().rateUsButton.performClick();
        idle();
        // A low rating starts a chooser, and the email intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertArrayEquals(new String[] {app.getString(R.string.contact_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // A low rating leaves is_rated unset, so the rate row stays available.
        assertFalse(app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).getBoolean("is_rated", false));

        RateAppDialog dialog = rateWith(settings, 5);
        // Play answers the dialog's review request (the library's own fake stands in for the Play Store).
        FakeReviewManager play = new FakeReviewManager(app);
        // The manager and a ready review info are both set before the click, so the high-rating
        // branch uses them.
        dialog.setReviewManager(play);
        dialog.setReviewInfo(play.requestReviewFlow().getResult());
        dialog.getBinding().rateUsButton.performClick();
        idle();
        assertTrue(app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).getBoolean("is_rated", false));
        // rateRow is the row held from before the dialogs opened, so its visibility shows the open
        // screen reacting to the rating.
        assertEquals(View.GONE, rateRow.getVisibility());
        // once rated, the row stays gone on the next main screen's settings
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, ((SettingsRowBinding) openSettings(next).binding).txtRateApp.getVisibility());
    }

    @Test
    public void hapticFeedbackSwitchIsSaved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((SettingsBinding) openSettings(main).binding).autoAnser.performClick();
        idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).getBoolean("HAPIC_FEEDBACK", false));
    }
}
