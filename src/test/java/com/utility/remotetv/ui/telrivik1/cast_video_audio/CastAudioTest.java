package com.utility.remotetv.ui.telrivik1.cast_video_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import tv.StandInTv;

/** Casting a song from the audio screen to the connected TV: the service serves it as audio and the TV fetches it whole. */
@RunWith(RobolectricTestRunner.class)
public class CastAudioTest {
    private static final int SSDP_PORT = 19058;
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void tearDown() {
        DeviceConnectService.disconnect();
        DiscoveryManager.getInstance().stop();
        System.clearProperty("ssdp.address");
        System.clearProperty("ssdp.port");
    }

    private static ConnectableDevice tvAt(String address) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            for (ConnectableDevice d : DiscoveryManager.getInstance().getAllDevices().values()) {
                if (d.getIpAddress().equals(address)) return d;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        throw new AssertionError("no TV at " + address);
    }

    @Test
    public void theTvFetchesTheSongTheServiceServes() throws Exception {
        System.setProperty("ssdp.address", "127.0.0.8");
        System.setProperty("ssdp.port", String.valueOf(SSDP_PORT));
        Application app = RuntimeEnvironment.getApplication();
        File song = dir.newFile("song.mp3");
        Files.write(song.toPath(), new byte[23456]);
        ActivityResultHandler.INSTANCE.setItems(new ArrayList<>(List.of(new TypeModel(song.getPath(), song.getName(), "23456", "03:15", 1L))));
        Bundle bundle = new Bundle();
        bundle.putString("intent bundle video select", song.getPath());
        bundle.putString("intent bundle video path", song.getPath());
        bundle.putString("intent bundle mime", "mp3");
        bundle.putString("type media", "audio");
        bundle.putString("intent bundle activity", "not cast web");

        try (StandInTv tv = StandInTv.start("127.0.0.8", "[TV] Kitchen", "uuid:11111111-0000-0000-0000-000000000008", SSDP_PORT, 0)) {
            CastAudioActivity screen = Robolectric.buildActivity(CastAudioActivity.class,
                    new Intent(app, CastAudioActivity.class).putExtra("intent bundle video", bundle)).setup().get();
            DiscoveryManager.getInstance().rescan();
            DeviceConnectService.connect(tvAt("127.0.0.8"));

            screen.findViewById(R.id.imgStartCast).performClick();
            Intent serve = shadowOf(app).getNextStartedService();
            while (serve != null && !serve.getComponent().getClassName().equals(ForegroundService.class.getName())) serve = shadowOf(app).getNextStartedService();
            ForegroundService service = Robolectric.buildService(ForegroundService.class, serve).create().startCommand(0, 1).get();

            for (int i = 0; i < 100 && tv.castUrls().isEmpty(); i++) Thread.sleep(100);
            String url = tv.castUrls().get(0);
            assertTrue(url, url.endsWith("/song.mp3"));
            assertEquals(23456, tv.awaitFetch(url, 10_000));
            service.onDestroy();
        }
    }
}
