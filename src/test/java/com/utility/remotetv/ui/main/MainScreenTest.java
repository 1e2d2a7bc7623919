/*
 * Robolectric tests that drive MainActivity through its bottom bar, the settings screen, back
 * presses and launch extras, and check the NavController's current destination after each step.
 * start builds and sets up a new activity, optionally with one boolean extra, and stores it in the
 * shared activity field that tap and currentScreen read. A later start replaces that field, so a
 * test can restart the screen mid-way. Each interaction is followed by idle, so that posted and
 * delayed main-thread work runs before any assertion.
 */
package com.utility.remotetv.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.databinding.DataBindingBase;
import app.databinding.SettingsRowBinding;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.iap.IapActivity;
import com.utility.remotetv.ui.main.fragment.changetyperemote.ChangeTypeRemoteFragment;
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main screen: its bottom tabs, the remote tab following type_remote, and the change of remote type in settings. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The activity made by the latest start call; every helper acts on this instance.
     */
    private MainActivity activity;

    @Before
    public void returningUser() {
        // Written with commit, which is synchronous, so the flag is stored before any test builds
        // MainActivity and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_select_mode_remote", true).commit();
    }

    /**
     * A null extra launches with no extras; any other name is added as a true boolean extra.
     */
    private NavController start(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extra != null) intent.putExtra(extra, true);
        // setup takes the activity through create, start, resume and visible, so its views and
        // navigation graph exist when it returns.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity.getNavController();
    }

    /**
     * The id is looked up on the current activity, so the view must be inflated there; each click
     * is followed by idle before the caller asserts.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * idleFor moves the paused main looper forward one second of virtual time, which runs tasks
     * posted with delays up to that length as well as immediate ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the fragment shown inside the navMain host, which callers cast to the destination's
     * fragment class to reach its binding.
     */
    private Fragment currentScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navMain).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void eachBottomTabShowsItsScreen() {
        NavController nav = start(null);
        // With no extras, the activity starts on controllerOneFragment.
        assertEquals(R.id.controllerOneFragment, nav.getCurrentDestination().getId());
        tap(R.id.llBottomMainCast);
        assertEquals(R.id.castFragment, nav.getCurrentDestination().getId());
        tap(R.id.llBottomMainSetting);
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        tap(R.id.llBottomMainRemote);
        assertEquals(R.id.controllerOneFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void changingTheRemoteTypeInSettingsSwitchesTheRemoteTab() {
        NavController nav = start(null);
        tap(R.id.llBottomMainSetting);
        ((SettingsRowBinding) ((SettingsFragment) currentScreen()).getBinding()).txtChangeType.performClick();
        idle();
        // The change-type screen is now on top; its binding exposes the type choices and the back
        // arrow.
        DataBindingBase changeType = (DataBindingBase) ((ChangeTypeRemoteFragment) currentScreen()).getBinding();
        // Picking the first image sets the type that the remote tab follows.
        changeType.selectTypeLayout.getImageView1().performClick();
        changeType.backImage.performClick();
        idle();
        // The back arrow returns to settings rather than leaving the activity.
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        tap(R.id.llBottomMainRemote);
        // After the first choice, the remote tab leads to controllerNormalFragment instead of
        // controllerOneFragment.
        assertEquals(R.id.controllerNormalFragment, nav.getCurrentDestination().getId());
        // the stored type_remote also picks the remote the next main screen starts on
        nav = start(null);
        // A new activity with no extras opens straight on the normal remote.
        assertEquals(R.id.controllerNormalFragment, nav.getCurrentDestination().getId());

        // the phone's Back leaves the screen the way its arrow does
        tap(R.id.llBottomMainSetting);
        ((SettingsRowBinding) ((SettingsFragment) currentScreen()).getBinding()).txtChangeType.performClick();
        idle();
        ((DataBindingBase) ((ChangeTypeRemoteFragment) currentScreen()).getBinding()).selectTypeLayout.getImageView2().performClick();
        // The second image is picked, and the system back is sent through the dispatcher instead
        // of the arrow.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        tap(R.id.llBottomMainRemote);
        // The second choice switches the remote tab back to controllerOneFragment.
        assertEquals(R.id.controllerOneFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void extrasOpenTheCastTabOrTheScan() {
        // The cast extra makes the first destination castFragment.
        assertEquals(R.id.castFragment, start("is_goto_cast_screen").getCurrentDestination().getId());
        start("is_goto_scan_remote_screen");
        // with the in-code config the purchase screen comes first; the bottom bar is hidden for the scan
        assertEquals(IapActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The bottom bar is hidden for the scan extra.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());
    }

    @Test
    public void withNoTvTheConnectIconLeadsToTheScan() {
        NavController nav = start(null);
        tap(R.id.btnConnect);
        // Takes the most recent activity the main screen started for a result; it must be
        // IapActivity.
        ShadowActivity.IntentForResult iap = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IapActivity.class.getName(), iap.intent.getComponent().getClassName());
        // the purchase screen closed (it answers RESULT_OK when opened for a result)
        shadowOf(activity).receiveResult(iap.intent, Activity.RESULT_OK, null);
        // Idling lets the result handling navigate before the check.
        idle();
        // After an OK result from the purchase screen, navigation reaches discoveryFragment.
        assertEquals(R.id.discoveryFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void backGoesFromATabToTheRemoteWhichOffersTheExitDialog() {
        NavController nav = start(null);
        tap(R.id.llBottomMainCast);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back from a non-remote tab returns to the remote, not out of the app.
        assertEquals(R.id.controllerOneFragment, nav.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // A second back on the remote shows a dialog instead of finishing.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit != null && exit.isShowing());
        exit.findViewById(R.id.tvCancel).performClick();
        idle();
        // Cancel dismisses the dialog and keeps the activity running.
        assertTrue(!exit.isShowing() && !activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // A new back press shows a fresh dialog, so the latest dialog is fetched again before Exit
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        // Exit finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExitDialogOutlivesARotation() {
        // Built without an intent, so the activity starts with no extras.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        // recreate destroys the activity and builds a new one, as a rotation does; controller.get
        // then returns the new instance.
        controller.recreate();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        // After recreation, the latest dialog is showing again.
        assertTrue(exit != null && exit.isShowing());
        exit.findViewById(R.id.tvCancel).performClick();
        idle();
        // Cancel on the dialog after recreation still closes it without finishing the new
        // activity.
        assertTrue(!exit.isShowing() && !controller.get().isFinishing());
    }
}
