/*
 * Casts one file from CastAudioActivity and one from CastVideoAudioActivity to a StandInTv at
 * TV_IP, both through castsTo. castsTo seeds ActivityResultHandler and the screen's bundle as the
 * list screen would, opens the screen, and checks that its player holds the file. It captures the
 * picker intent without running the picker, connects DeviceConnectService to the discovered TV
 * directly, then returns a connected result and resumes the screen. After checking the connecting
 * dialog and the 30 s timeout, it casts, runs ForegroundService by hand, and waits for the TV to
 * fetch every byte.
 */
package com.utility.remotetv.ui.telrivik1.cast_video_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.sellero.ActivityResultHandler;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.telrivik.viewmodel.TypeModel;
import com.utility.remotetv.ui.telrivik1.service.DeviceConnectService;
import com.utility.remotetv.ui.telrivik1.service.ForegroundService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tv.StandInTv;

/** Casting a song from the audio screen, or a video from the video screen, to the TV picked for it: the screen learns the TV is connected, the service serves the file and the TV fetches it whole. */
@RunWith(RobolectricTestRunner.class)
public class CastAudioTest {
    /**
     * Not the photo test's 19057, so a TV left over from that class never answers here.
     */
    private static final int SSDP_PORT = 19058;
    private static final String TV_IP = "127.0.0.8";
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void tearDown() {
        DeviceConnectService.disconnect();
        DiscoveryManager.getInstance().stop();
        System.clearProperty("ssdp.address");
        System.clearProperty("ssdp.port");
    }

    /** The device that discovery built from this stand-in TV's description (an earlier test's TV had another). */
    private static ConnectableDevice found(StandInTv tv) throws InterruptedException {
        // Polls up to 150 times with 100 ms sleeps (about 15 s) and returns the first device whose
        // description location matches this TV; otherwise it throws an AssertionError naming the
        // location.
        for (int i = 0; i < 150; i++) {
            for (ConnectableDevice d : DiscoveryManager.getInstance().getAllDevices().values()) {
                if (d.getLocationXML().equals(tv.location())) return d;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        throw new AssertionError("no TV at " + tv.location());
    }

    @Test
    public void theTvFetchesTheSongTheServiceServes() throws Exception {
        // Each file has its own size, so serving the wrong file fails the byte count.
        castsTo(CastAudioActivity.class, "song.mp3", 23456, "audio");
    }

    @Test
    public void theVideoScreenOpensAndTheTvFetchesTheVideo() throws Exception {
        castsTo(CastVideoAudioActivity.class, "clip.mp4", 34567, "video");
    }

    /**
     * Opens the screen on the file as its list does, picks the TV (the picker in front meanwhile), sees the connecting
     * dialog close and the screen stay past the 30 s timeout, then casts: the TV fetches the file whole.
     */
    private void castsTo(Class<? extends CastVideoAudioActivity> screenClass, String name, int size, String type) throws Exception {
        System.setProperty("ssdp.address", TV_IP);
        System.setProperty("ssdp.port", String.valueOf(SSDP_PORT));
        Application app = RuntimeEnvironment.getApplication();
        File file = dir.newFile(name);
        Files.write(file.toPath(), new byte[size]);
        // The screen takes its playlist from ActivityResultHandler, so it is seeded before the
        // screen opens.
        ActivityResultHandler.INSTANCE.setItems(new ArrayList<>(List.of(new TypeModel(file.getPath(), file.getName(), String.valueOf(size), "03:15", 1L))));
        Bundle bundle = new Bundle();
        bundle.putString("intent bundle video select", file.getPath());
        bundle.putString("intent bundle video path", file.getPath());
        // Mime taken from the extension: "song.mp3" has its last dot at index 4, giving "mp3".
        bundle.putString("intent bundle mime", name.substring(name.lastIndexOf('.') + 1));
        bundle.putString("type media", type);
        bundle.putString("intent bundle activity", "not cast web");

        try (StandInTv tv = StandInTv.start(TV_IP, "[TV] Kitchen", "uuid:11111111-0000-0000-0000-000000000008", SSDP_PORT, 0)) {
            ActivityController<? extends CastVideoAudioActivity> controller = Robolectric.buildActivity(screenClass,
                    new Intent(app, screenClass).putExtra("intent bundle video", bundle)).setup();
            CastVideoAudioActivity screen = controller.get();
            // The player must have loaded the very file passed in the bundle.
            assertEquals(file.getPath(), screen.getPlayer().getCurrentMediaItem().playbackProperties.uri.getPath());
            screen.findViewById(R.id.imgConnect).performClick();
            // The picker is never opened; its intent is kept only so that the result can be sent
            // back against it.
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            controller.pause().stop();
            // rescan makes discovery look again, so it finds the TV started in this test.
            DiscoveryManager.getInstance().rescan();
            // Connects while the screen is stopped, as if the picker had made the connection.
            DeviceConnectService.connect(found(tv));
            shadowOf(Looper.getMainLooper()).idle();
            // ACTION_CONNECT_DEVICES set to true is the result the screen receives on return from
            // the picker.
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("ACTION_CONNECT_DEVICES", true));
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.getConnectingDialog().isShowing());
            // Advancing the clock 31 s, just past the 30 s timeout, checks that a connected screen
            // does not close itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertFalse(screen.isFinishing());

            screen.findViewById(R.id.imgStartCast).performClick();
            Intent serve = shadowOf(app).getNextStartedService();
            while (serve != null && !serve.hasExtra("typeModelToForeGroundService")) serve = shadowOf(app).getNextStartedService();
            ForegroundService service = Robolectric.buildService(ForegroundService.class, serve).create().startCommand(0, 1).get();

            // Polls up to 100 times with 100 ms sleeps (about 10 s) without idling the main
            // looper.
            for (int i = 0; i < 100 && tv.castUrls().isEmpty(); i++) Thread.sleep(100);
            String url = tv.castUrls().get(0);
            assertTrue(url, url.endsWith("/" + name));
            // The fetched byte count must equal the size written, e.g. 23456 for the song.
            assertEquals(size, tv.awaitFetch(url, 10_000));
            service.onDestroy();
        }
    }
}
