/*
 * Drives the connected-devices list in the settings tab against the Room database file named
 * Remote_DB, which the app opens too, so TVs the test inserts show up as rows and the app's
 * deletes and renames can be read back through the same DAO. The first test deletes one of two
 * saved TVs and renames the other through each row's popup menu. The second connects to a
 * StandInTv first, then checks that its row is marked connected and its delete entry is disabled.
 * Navigation and database writes finish on their own time, so each step polls with idle() under a
 * bounded retry count.
 */
package com.utility.remotetv.ui.main.fragment.connecteddeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.data.local.AppDatabase;
import com.utility.remotetv.data.model.TvEntity;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.SettingsRowBinding;
import database.daos.DaoHolder;
import tv.StandInTv;

/** Settings -> connected devices lists the saved TVs of Remote_DB; a row's menu renames or deletes one, but not the connected TV. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesTest {

    @Test
    public void listsRenamesAndDeletesSavedTvs() throws Exception {
        // allowMainThreadQueries lets the test read and write from the JUnit thread without a
        // background executor.
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "Remote_DB").allowMainThreadQueries().build();
        DaoHolder dao = database.dao();
        dao.insertTvEntity(new TvEntity("living", "[TV] Living room", "QE55Q60", "Samsung Electronics", "127.0.0.1", "11111111"));
        dao.insertTvEntity(new TvEntity("bedroom", "[TV] Bedroom", "UE43", "Samsung Electronics", "127.0.0.2", "22222222"));

        // Two rows are awaited so that both inserted TVs are drawn before the first child is read.
        RecyclerView list = openConnectedDevices(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        assertEquals("[TV] Living room", ((TextView) list.getChildAt(0).findViewById(R.id.txtNameDevice)).getText().toString());

        list.getChildAt(0).findViewById(R.id.imgMore).performClick();
        idle();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        // Polls up to 50 times, about 200 ms each, until the TV is gone from both the database and
        // the drawn list; the asserts after the loop report whatever state it timed out in.
        for (int i = 0; i < 50 && (dao.loadEntity("living") != null || list.getChildCount() > 1); i++) idle();
        assertNull(dao.loadEntity("living"));
        assertEquals(1, list.getAdapter().getItemCount());

        // the TV left in the list was drawn as the second row, before the delete
        list.getChildAt(0).findViewById(R.id.imgMore).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txtRename).performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        // No id is used to reach the rename field, so editText() walks the dialog's view tree for
        // the first EditText.
        editText(rename.getWindow().getDecorView()).setText("Kitchen TV");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Kitchen TV", ((TextView) list.getChildAt(0).findViewById(R.id.txtNameDevice)).getText().toString());
        // The row shows the new name before the database write lands, so the stored name is polled
        // on its own.
        for (int i = 0; i < 50 && !"Kitchen TV".equals(dao.loadEntity("bedroom").getDisplayName()); i++) idle();
        assertEquals("Kitchen TV", dao.loadEntity("bedroom").getDisplayName());
        database.close();
    }

    @Test
    public void theConnectedTvIsMarkedAndCannotBeDeleted() throws Exception {
        // Try-with-resources closes the TV even when an assertion fails.
        try (StandInTv tv = StandInTv.start("127.0.0.5", "[TV] Den", "uuid:11111111-0000-0000-0000-000000000005", 19051, 0)) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.connectTv(new TvEntity("den", "[TV] Den", "QE55Q60", "Samsung Electronics", "127.0.0.5", ""), false);
            // connectTv goes through pairing, and reaching the one-remote controller screen,
            // within 100 idles, is the sign that the connection is done.
            for (int i = 0; i < 100 && main.getNavController().getCurrentDestination().getId() != R.id.controllerOneFragment; i++) idle();
            RecyclerView list = openConnectedDevices(main, 1);
            assertEquals(main.getString(R.string.connected), ((TextView) list.getChildAt(0).findViewById(R.id.txtStatusDevices)).getText().toString());
            list.getChildAt(0).findViewById(R.id.imgMore).performClick();
            idle();
            // Index 1 is the same delete entry clicked in the first test; for the connected TV it
            // stays in the popup but is disabled.
            assertFalse(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).isEnabled());
            // Releases the controller's connection before the TV is closed at the end of the try
            // block.
            main.getRemoteTvController().release();
        }
    }

    /** Settings tab -> connected devices row; waits until the list shows the given number of rows. */
    private static RecyclerView openConnectedDevices(MainActivity main, int rows) throws InterruptedException {
        main.findViewById(R.id.llBottomMainSetting).performClick();
        idle();
        ((SettingsRowBinding) ((SettingsFragment) shown(main)).binding).txtConnectedDevice.performClick();
        RecyclerView list = null;
        // The fragment may not be the primary navigation fragment on early passes, so the list is
        // looked up again on each pass until it exists and has at least rows children, for up to
        // 50 passes.
        for (int i = 0; i < 50 && (list == null || list.getChildCount() < rows); i++) {
            idle();
            if (shown(main) instanceof ConnectedDeviceInfoFragment) list = shown(main).requireView().findViewById(R.id.rcvTvList);
        }
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private static EditText editText(View view) {
        // Depth-first search that returns the first EditText in the tree, or null when there is
        // none; a leaf that is not an EditText ends its loop at once.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment shown(MainActivity main) {
        // The nav host at navMain holds the destinations in its child manager, and its primary
        // navigation fragment is the screen on top.
        return main.getSupportFragmentManager().findFragmentById(R.id.navMain).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() throws InterruptedException {
        // Advances the paused main looper 100 ms, then sleeps 100 ms of real time so that Room
        // writes and socket work on other threads can post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }
}
