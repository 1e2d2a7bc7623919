/*
 * Points the app's SSDP search at one StandInTv through system properties, then calls
 * MainActivity.connectTv and checks what the TV saw and what Remote_DB holds. setUp starts the TV
 * before building the activity. tearDown releases the controller and clears the properties so
 * later tests search their own addresses. Both tests wait through await(), which pumps the main
 * looper and sleeps so replies arriving on other threads can land.
 */
package com.utility.remotetv.ui.main.fragment.connectingTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.room.Room;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.data.local.AppDatabase;
import com.utility.remotetv.data.model.TvEntity;
import com.utility.remotetv.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.daos.DaoHolder;
import remote.ConnectStatus;
import tv.StandInTv;

/** Picking a TV pairs with it over wss :8002: the token is stored in Remote_DB, sent again on reconnect; a refused token leads back to the scan. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private static final String TV_IP = "127.0.0.5";
    private static final int SSDP_PORT = 19031;
    private StandInTv tv;
    private MainActivity main;
    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built, so any search it starts already aims at this TV.
        System.setProperty("ssdp.address", TV_IP);
        System.setProperty("ssdp.port", String.valueOf(SSDP_PORT));
        tv = StandInTv.start(TV_IP, "[TV] Den", "uuid:11111111-0000-0000-0000-000000000005", SSDP_PORT, 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "Remote_DB").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        if (tv != null) tv.close();
        if (database != null) database.close();
        if (main != null) main.getRemoteTvController().release();
        System.clearProperty("ssdp.address");
        System.clearProperty("ssdp.port");
    }

    @Test
    public void pairsStoresTheTokenAndReconnectsWithIt() throws Exception {
        DaoHolder dao = database.dao();
        // With an empty token the TV issues a new one, which index 0 of tokensIssued reads below.
        main.connectTv(new TvEntity("den", "[TV] Den", "QE55Q60", "Samsung Electronics", TV_IP, ""), false);
        // The entity exists only once pairing has saved it, and onController() needs a screen
        // behind the controller, so both conditions are awaited together.
        await(() -> dao.loadEntity("den") != null && onController());
        String token = tv.tokensIssued().get(0);
        assertEquals(token, dao.loadEntity("den").getToken());
        assertEquals(TV_IP, MainActivity.Companion.getDeviceDescription());
        assertEquals(ConnectStatus.CONNECT_STATUS_OPEN, main.getRemoteTvController().getConnectStatus());
        // the connecting screen's network receiver leaves with it
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));

        // Reconnects with the loaded entity, which now carries the token; the asserts require that
        // the TV saw exactly that token and issued no second one.
        main.connectTv(dao.loadEntity("den"), true);
        await(() -> !tv.tokensSeen().isEmpty() && main.getRemoteTvController().getConnectStatus() == ConnectStatus.CONNECT_STATUS_OPEN && onController());
        assertEquals(List.of(token), tv.tokensSeen());
        assertEquals(List.of(token), tv.tokensIssued());
    }

    @Test
    public void aRefusedTokenLeadsBackToTheScan() throws Exception {
        // the scan it goes back to may find the TV again at once and move on to the list, so each screen shown is recorded
        List<Integer> shown = new ArrayList<>();
        main.getNavController().addOnDestinationChangedListener((controller, destination, arguments) -> shown.add(destination.getId()));
        // A non-empty token the TV never issued; the test expects it to be sent once, refused, and
        // nothing to be saved for den.
        main.connectTv(new TvEntity("den", "[TV] Den", "QE55Q60", "Samsung Electronics", TV_IP, "12345678"), true);
        await(() -> shown.contains(R.id.discoveryFragment));
        assertEquals(List.of("12345678"), tv.tokensSeen());
        assertNull(database.dao().loadEntity("den"));
    }

    private boolean onController() {
        int id = main.getNavController().getCurrentDestination().getId();
        // The previous-entry check means the controller was reached by navigating, with a screen
        // behind it.
        return main.getNavController().getPreviousBackStackEntry() != null && (id == R.id.controllerOneFragment || id == R.id.controllerNormalFragment);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of about 100 ms, roughly 20 s. The final assert evaluates the condition
        // again, so a timeout fails with it still false.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
