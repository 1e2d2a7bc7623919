/*
 * Aims the SSDP search at two loopback addresses on a test port, turns off the purchase screen
 * through a stored config, and starts MainActivity with the extra that opens the scan. scan()
 * builds the activity, and await() polls the navigation destination until the expected screen
 * shows, then returns the fragment on top of the nav host. The tests cover TVs found and listed,
 * no answer followed by a retry that finds one, and no network.
 */
package com.utility.remotetv.ui.main.fragment.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeviceItemBindingBase;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import tv.StandInTv;

/** The scan screen of the main screen finds the stand-in TVs on this machine (ssdp.address points the search here). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryScreenTest {
    private static final int SSDP_PORT = 19021;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Comma-separated addresses let one search reach both TVs started in the first test.
        System.setProperty("ssdp.address", "127.0.0.3,127.0.0.4");
        System.setProperty("ssdp.port", String.valueOf(SSDP_PORT));
        // the remote's scan opens straight away, without the purchase screen first
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE).edit()
                .putString("sub_screen_config", "{\"iap_show_connect_remote\":false,\"time_show_close_button\":2000}").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty("ssdp.address");
        System.clearProperty("ssdp.port");
    }

    private Fragment scan(int expectedScreen, int seconds) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("is_goto_scan_remote_screen", true)).setup().get();
        return await(expectedScreen, seconds);
    }

    private Fragment await(int expectedScreen, int seconds) throws InterruptedException {
        // the answers and device descriptions arrive on other threads while the main looper waits
        for (int i = 0; i < seconds * 2 && activity.getNavController().getCurrentDestination().getId() != expectedScreen; i++) {
            Thread.sleep(400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(expectedScreen, activity.getNavController().getCurrentDestination().getId());
        // A last idle lets the destination's fragment finish attaching before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.navMain).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void listsTheFoundTvsByNameAndAddress() throws Exception {
        try (StandInTv living = StandInTv.start("127.0.0.3", "[TV] Living room", "uuid:22222222-0000-0000-0000-000000000001", SSDP_PORT, 0);
             StandInTv bedroom = StandInTv.start("127.0.0.4", "[TV] Bedroom", "uuid:22222222-0000-0000-0000-000000000002", SSDP_PORT, 0)) {
            DiscoverySuccessFragment found = (DiscoverySuccessFragment) scan(R.id.discoverySuccessFragment, 20);
            RecyclerView list = found.requireView().findViewById(R.id.rcvTvList);
            // The list is measured and laid out by hand at 1080 by 1920 so that its rows become
            // children that can be read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                DeviceItemBindingBase row = DataBindingUtil.getBinding(list.getChildAt(i));
                rows.add(row.connectedText.getText() + "@" + row.titleText.getText());
            }
            // the scan moves on to the list with the TVs described so far: one or both; a row shows the model name the
            // TV describes (the friendly name when there is none), then its address
            assertFalse(rows.isEmpty());
            // Comparing with the size of a set fails if one TV is listed twice.
            assertEquals(new HashSet<>(rows).size(), rows.size());
            assertTrue(rows.toString(), List.of("UE50 stand-in@127.0.0.3", "UE50 stand-in@127.0.0.4").containsAll(rows));
            // scan again: the search that found them has ended, so the new one lists the TVs again
            DiscoveryViewsKt.getRetryText(found.getBinding()).performClick();
            // assertNotSame shows that a new success screen was reached, not the old one still
            // showing.
            assertNotSame(found, await(R.id.discoverySuccessFragment, 20));
        }
    }

    @Test
    public void showsTheNoTvPanelWhenNoneAnswersThenRetryFindsTheTv() throws Exception {
        // No TV is running yet, so one second only confirms that the scan screen opened.
        DiscoveryFragment screen = (DiscoveryFragment) scan(R.id.discoveryFragment, 1);
        // Sixteen seconds of looper time let the scan's delayed work run until the no-TV panel
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(R.id.discoveryFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.clLoadDeviceFail).getVisibility());
        // the TV is switched on, and the scan runs again (the stopped search starts anew)
        try (StandInTv tv = StandInTv.start("127.0.0.3", "[TV] Living room", "uuid:22222222-0000-0000-0000-000000000001", SSDP_PORT, 0)) {
            screen.getBinding().retryText.performClick();
            await(R.id.discoverySuccessFragment, 20);
        }
    }

    @Test
    public void withoutANetworkTheScanShowsTheNoNetworkScreen() throws Exception {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app see no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        scan(R.id.scanningDiscoveryFragment, 2);
    }
}
