/*
 * Walks the first-open language flow through real activities. A row tapped on Lfo1Activity starts
 * Lfo2Activity, and its Done button stores the language in preference_remote_controller and starts
 * ApplyLanguageActivity2. That screen runs under the new locale and later starts
 * OnBoardingActivity. The second test shows that the apply screen holds back the onboarding while
 * it is stopped and sends it on after a restart.
 */
package com.utility.remotetv.ui.languagefirstopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountryBindingBase;
import app.language.LanguageAdapter;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.data.model.LanguageItem;
import com.utility.remotetv.ui.applylanguage.ApplyLanguageActivity2;
import com.utility.remotetv.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Fresh install: a language tapped on Lfo1 is marked on Lfo2; Done saves it and the next screen speaks it. */
@RunWith(RobolectricTestRunner.class)
public class FirstOpenLanguageTest {

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Draining the looper lets posted work, such as submitting the list, finish before views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void chosenLanguageIsSavedAndApplied() {
        Application app = RuntimeEnvironment.getApplication();
        // ARG_SCREEN_TYPE carries the Lfo1 screen type object.
        Lfo1Activity lfo1 = open(Lfo1Activity.class, new Intent(app, Lfo1Activity.class).putExtra("ARG_SCREEN_TYPE", LanguageScreenType.Lfo.Lfo1.INSTANCE));
        RecyclerView list = lfo1.findViewById(R.id.rcvLanguage);
        List<LanguageItem> rows = ((LanguageAdapter) list.getAdapter()).getCurrentList();
        // The position is found by code in the adapter's list, so row order does not matter; get()
        // throws when no fr row exists.
        int french = rows.indexOf(rows.stream().filter(it -> it.getCode().equals("fr")).findFirst().get());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // French row must be on screen.
        list.findViewHolderForAdapterPosition(french).itemView.performClick();

        Intent toLfo2 = shadowOf(app).getNextStartedActivity();
        assertEquals(Lfo2Activity.class.getName(), toLfo2.getComponent().getClassName());
        Lfo2Activity lfo2 = open(Lfo2Activity.class, toLfo2);
        lfo2.findViewById(R.id.imgDone).performClick();

        SharedPreferences prefs = app.getSharedPreferences("preference_remote_controller", 0);
        assertTrue(prefs.getBoolean("is_done_language", false));
        // The saved code is the one tapped on Lfo1, although Done is pressed on Lfo2.
        assertEquals("fr", prefs.getString("current_language_code", ""));
        Intent toApply = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplyLanguageActivity2.class.getName(), toApply.getComponent().getClassName());
        ApplyLanguageActivity2 apply = open(ApplyLanguageActivity2.class, toApply);
        // The apply screen's resources must already use the saved locale.
        assertEquals("fr", apply.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The language name is shown in that language itself.
        assertEquals("Français", ((TextView) apply.findViewById(R.id.txtNameCountry)).getText().toString());
        // Two seconds of looper time let the apply screen move on to onboarding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeHoldsTheOnboardingWhileTheLanguageListIsInFront() {
        Application app = RuntimeEnvironment.getApplication();
        // Started with no extras, directly on the apply screen.
        ActivityController<ApplyLanguageActivity2> apply = Robolectric.buildActivity(ApplyLanguageActivity2.class).setup();
        ((CountryBindingBase) apply.get().getBinding()).txtNameCountry.performClick();
        assertEquals(Lfo1Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Pausing and stopping put the screen in the background, as the language list in front
        // would.
        apply.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Nothing is started while the screen is stopped, even after three seconds.
        assertNull(shadowOf(app).getNextStartedActivity());
        // back from the list, the onboarding follows
        apply.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The onboarding is started once the screen is resumed.
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
