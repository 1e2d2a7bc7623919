/*
 * Drives DiscoveryViewModel's scan against StandInTv instances on loopback addresses, with an
 * in-memory Room database behind the TvEntityStore repository. System properties set in setUp
 * point the SSDP search at those addresses and the shared port. Each test then advances the main
 * looper and reads the UiState LiveData. tearDown stops the scanner before closing the database
 * and clears the properties so they do not reach other tests.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import app.database.ApiClient;
import app.dialog.NetworkChecker;
import app.upnp.UpnpClient;
import com.utility.remotetv.data.local.AppDatabase;
import com.utility.remotetv.data.model.TvEntity;
import data.store.TvEntityStore;
import data.store.UiState;
import data.store.UiStateEntities;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import tv.StandInTv;

/** The SSDP scan of the remote against stand-in TVs on this machine (ssdp.address points the search here). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * Passed to the scanner through ssdp.port and to each StandInTv, so both sides use the same
     * port.
     */
    private static final int SSDP_PORT = 19011;
    private AppDatabase database;
    private DiscoveryViewModel viewModel;

    @Before
    public void setUp() {
        System.setProperty("ssdp.address", "127.0.0.1,127.0.0.2");
        System.setProperty("ssdp.port", String.valueOf(SSDP_PORT));
        Application app = RuntimeEnvironment.getApplication();
        // Without allowMainThreadQueries, Room would refuse queries that run while the test idles
        // the main looper.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        viewModel = new DiscoveryViewModel(new UpnpClient(), new NetworkChecker(app), new SavedStateHandle());
        // Replaces the view model's repository so that found TVs are stored in the in-memory
        // database.
        viewModel.repositorySource = new TvEntityStore(new ApiClient(database.dao()), Dispatchers.getIO());
    }

    @After
    public void tearDown() {
        // The scanner is stopped before the database it feeds is closed.
        viewModel.getScanner().shutdown();
        database.close();
        System.clearProperty("ssdp.address");
        System.clearProperty("ssdp.port");
    }

    @Test
    public void listsEverySamsungTvByNameAndAddress() throws Exception {
        try (StandInTv living = StandInTv.start("127.0.0.1", "[TV] Living room", "uuid:11111111-0000-0000-0000-000000000001", SSDP_PORT, 0);
             StandInTv bedroom = StandInTv.start("127.0.0.2", "[TV] Bedroom", "uuid:11111111-0000-0000-0000-000000000002", SSDP_PORT, 0)) {
            viewModel.startDiscovery();
            // Waits until at least two entities appear, so a partial list after the first answer
            // does not fail the check.
            List<TvEntity> found = awaitTvs(2);
            // Sorting the name@address strings makes the check independent of the order in which
            // the TVs answer.
            List<String> seen = found.stream().map(tv -> tv.getDisplayName() + "@" + tv.getAddress()).sorted().collect(Collectors.toList());
            assertEquals(List.of("[TV] Bedroom@127.0.0.2", "[TV] Living room@127.0.0.1"), seen);
        }
    }

    @Test
    public void endsOnAnEmptyListWhenNoTvAnswers() {
        viewModel.startDiscovery();
        // Advances 16 seconds of simulated time with no TV answering, so the scan reaches its
        // final state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        UiState state = viewModel.getStateLiveData().getValue();
        assertTrue(state instanceof UiStateEntities);
        assertTrue(((List<?>) ((UiStateEntities) state).getData()).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private List<TvEntity> awaitTvs(int count) throws InterruptedException {
        // Allows at most 100 rounds of 100 ms real sleep, about ten seconds, because answers
        // arrive on network threads the looper does not drive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            UiState state = viewModel.getStateLiveData().getValue();
            if (state instanceof UiStateEntities && ((List<TvEntity>) ((UiStateEntities) state).getData()).size() >= count) {
                return (List<TvEntity>) ((UiStateEntities) state).getData();
            }
            Thread.sleep(100);
        }
        // The last observed state goes into the failure message.
        throw new AssertionError("no " + count + " TVs found: " + viewModel.getStateLiveData().getValue());
    }
}
