/*
 * Pairs MainActivity with a StandInTv in each test, chooses which remote screen opens through the
 * type_remote preference, then presses that remote's buttons with raw touch events. It compares
 * the ordered key log the TV recorded. setUp only starts the TV, and pairedRemote builds the
 * activity after writing the preference so that the choice takes effect. tearDown closes the TV
 * and releases the controller whether or not pairing finished.
 */
package com.utility.remotetv.ui.main.fragment.controllerone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.RemoteSettingsBaseBinding;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.data.model.TvEntity;
import com.utility.remotetv.ui.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tv.StandInTv;

/** Connected to the stand-in TV, the buttons of both remotes reach it as key messages. */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    private static final String TV_IP = "127.0.0.6";
    private StandInTv tv;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        tv = StandInTv.start(TV_IP, "[TV] Kitchen", "uuid:11111111-0000-0000-0000-000000000006", 19041, 0);
    }

    @After
    public void tearDown() {
        if (tv != null) tv.close();
        if (main != null) main.getRemoteTvController().release();
    }

    @Test
    public void theOneRemoteSendsItsKeys() throws Exception {
        View remote = pairedRemote("one_remote", ControllerOneFragment.class);
        // Each composite button is an included layout, so the touch goes to its inner btnMain view
        // rather than to the outer id.
        tap(remote.findViewById(R.id.btnPower).findViewById(R.id.btnMain));
        tap(remote.findViewById(R.id.btnHome).findViewById(R.id.btnMain));
        tap(remote.findViewById(R.id.btnDirection).findViewById(R.id.btnTop));
        tap(remote.findViewById(R.id.btnDirection).findViewById(R.id.imvCenterButton));
        // Channel and volume arrows yield a Press followed by a Release rather than a Click, as
        // the expected list shows.
        tap(remote.findViewById(R.id.btnChannel).findViewById(R.id.imvUp));
        tap(remote.findViewById(R.id.btnVolume).findViewById(R.id.imvDown));
        // The extra pad row sits in an included layout, reached through the root's data binding.
        View pad = ((RemoteSettingsBaseBinding) DataBindingUtil.getBinding(remote)).includedLayout.getRoot();
        for (int id : new int[] {R.id.btnSource, R.id.btnMore, R.id.btnPlay}) tap(pad.findViewById(id).findViewById(R.id.btnMain));
        tap(remote.findViewById(R.id.btnNumber).findViewById(R.id.btnMain));
        // The number button opens a numpad dialog; the latest dialog is that one, and its 7 key
        // sends KEY_7.
        Dialog numpad = ShadowDialog.getLatestDialog();
        numpad.findViewById(R.id.btnNo7).performClick();
        // assertEquals compares whole lists, so the keys must arrive exactly in the order they
        // were pressed.
        awaitKeys(List.of("Click KEY_POWER", "Click KEY_HOME", "Click KEY_UP", "Click KEY_ENTER",
                "Press KEY_CHUP", "Release KEY_CHUP", "Press KEY_VOLDOWN", "Release KEY_VOLDOWN",
                "Click KEY_SOURCE", "Click KEY_HELP", "Click KEY_PLAY", "Click KEY_7"));
    }

    @Test
    public void theNormalRemoteSendsItsKeys() throws Exception {
        View remote = pairedRemote("normal_remote", ControllerNormalFragment.class);
        tap(remote.findViewById(R.id.btnPower));
        tap(remote.findViewById(R.id.btnNo0));
        tap(remote.findViewById(R.id.btnNo9));
        tap(remote.findViewById(R.id.btnMute));
        tap(remote.findViewById(R.id.btnPlay));
        tap(remote.findViewById(R.id.btnDirection).findViewById(R.id.btnLeft));
        tap(remote.findViewById(R.id.btnVolume).findViewById(R.id.imvUp));
        tap(remote.findViewById(R.id.btnChannel).findViewById(R.id.imvDown));
        // The voice button is clicked rather than tapped and yields KEY_MIC.
        remote.findViewById(R.id.btnVoice).performClick();
        awaitKeys(List.of("Click KEY_POWER", "Click KEY_0", "Click KEY_9", "Click KEY_MUTE", "Click KEY_PLAY", "Click KEY_LEFT",
                "Press KEY_VOLUP", "Release KEY_VOLUP", "Press KEY_CHDOWN", "Release KEY_CHDOWN", "Click KEY_MIC"));
    }

    @Test
    public void theTouchpadSendsASwipeAsItsArrowAndATapAsOk() throws Exception {
        RemoteSettingsBaseBinding remote = DataBindingUtil.getBinding(pairedRemote("one_remote", ControllerOneFragment.class));
        // Checking the box shows the touchpad, which is confirmed visible before it is touched.
        remote.checkBox.setChecked(true);
        View pad = remote.rootLayout;
        assertEquals(View.VISIBLE, pad.getVisibility());
        // A drag from x 100 to x 300 over 200 ms, with y moving only 10, reads as a rightward
        // swipe and gives KEY_RIGHT.
        pad.dispatchTouchEvent(MotionEvent.obtain(1000, 1000, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(1000, 1200, MotionEvent.ACTION_MOVE, 300, 110, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(1000, 1250, MotionEvent.ACTION_UP, 300, 110, 0));
        // tap() sends down and up at one point with no move, which the pad takes as OK and sends
        // KEY_ENTER.
        tap(pad);
        awaitKeys(List.of("Click KEY_RIGHT", "Click KEY_ENTER"));
    }

    /** Starts the main screen with the given remote type, picks the TV and waits for the remote it opens once paired. */
    private View pairedRemote(String type, Class<? extends Fragment> remoteClass) throws InterruptedException {
        // commit() writes synchronously, so the activity built next reads the chosen remote type.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putString("type_remote", type).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.connectTv(new TvEntity("kitchen", "[TV] Kitchen", "QE55Q60", "Samsung Electronics", TV_IP, ""), false);
        // Up to 100 rounds of about 100 ms. The remote counts only when it is the fragment shown
        // and has a screen behind it.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.navMain).getChildFragmentManager().getPrimaryNavigationFragment();
            if (remoteClass.isInstance(shown) && main.getNavController().getPreviousBackStackEntry() != null) return shown.requireView();
            Thread.sleep(100);
        }
        // The message lists the tokens the TV issued, which shows whether pairing got that far.
        throw new AssertionError("not paired: " + tv.tokensIssued());
    }

    private static void tap(View view) {
        // Both events carry time 0 and position 0,0 relative to the view; a down then an up with
        // no move counts as a tap for click handlers and press handlers alike.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void awaitKeys(List<String> expected) throws InterruptedException {
        // Stops once as many keys as expected have arrived, or after 50 rounds; keys arriving
        // later are not waited for.
        for (int i = 0; i < 50 && tv.keys().size() < expected.size(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(expected, tv.keys());
    }
}
