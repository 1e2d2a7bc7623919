/*
 * Opens HomeActivity and clicks its four rows in turn, reading the intent each click started from
 * the activity's shadow. The top and middle rows must reopen MainActivity with a boolean extra
 * choosing the scan or the cast tab. The bottom row must start DevicesScanningActivity, and
 * lineBot must fire the system cast-settings action.
 */
package com.utility.remotetv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import app.databinding.ViewGroupBaseBinding;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home rows open the TV search and the cast tab of the main screen, the cast device picker and the system's cast screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static Intent click(HomeActivity home, View row) {
        row.performClick();
        // Pops the intent this click started; it is null if the click started nothing, and the
        // assertions that follow then fail.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroupBaseBinding rows = (ViewGroupBaseBinding) home.getBinding();
        Intent search = click(home, rows.lineTop);
        assertEquals(MainActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("is_goto_scan_remote_screen", false));
        Intent cast = click(home, rows.lineMid);
        assertEquals(MainActivity.class.getName(), cast.getComponent().getClassName());
        assertTrue(cast.getBooleanExtra("is_goto_cast_screen", false));
        assertEquals(DevicesScanningActivity.class.getName(), click(home, rows.lineBottom).getComponent().getClassName());
        // Wi-Fi is turned on through the shadowed service before lineBot is clicked, the state in
        // which the settings action is expected.
        home.getSystemService(WifiManager.class).setWifiEnabled(true);
        assertEquals("android.settings.CAST_SETTINGS", click(home, rows.lineBot).getAction());
    }
}
