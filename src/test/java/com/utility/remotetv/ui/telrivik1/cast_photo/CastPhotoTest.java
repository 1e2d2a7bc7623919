package com.utility.remotetv.ui.telrivik1.cast_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivik.photo.CastPhotoHolder;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.telrivik.viewmodel.TypeModel;
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import tv.StandInTv;

/** Casting a photo: no TV yet -> the no-device dialog and the picker; the picker finds the stand-in TV; the cast serves the photo and the TV fetches it. */
@RunWith(RobolectricTestRunner.class)
public class CastPhotoTest {
    /**
     * Differs from CastAudioTest's 19058, so the two test classes never share a port.
     */
    private static final int SSDP_PORT = 19057;
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void tearDown() {
        // Disconnects and stops discovery before clearing the properties, so nothing from this
        // test runs into the next one.
        DeviceConnectService.disconnect();
        DiscoveryManager.getInstance().stop();
        System.clearProperty("ssdp.address");
        System.clearProperty("ssdp.port");
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 150 times with 100 ms sleeps (about 15 s), idling the main looper each pass
        // so callbacks posted from other threads run.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Checks once more after the loop, so a timeout fails here with "timed out" instead of
        // later with a null.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksTheTvInThePickerAndTheTvFetchesThePhoto() throws Exception {
        // Both properties are set before any screen or discovery starts, and tearDown clears them.
        System.setProperty("ssdp.address", "127.0.0.7");
        System.setProperty("ssdp.port", String.valueOf(SSDP_PORT));
        Application app = RuntimeEnvironment.getApplication();
        File photo = dir.newFile("beach.jpg");
        Files.write(photo.toPath(), new byte[12345]);
        // Mutable list, as CastPhotoHolder's items would be after the list screen set them.
        CastPhotoHolder.INSTANCE.setItems(new ArrayList<>(List.of(new TypeModel(photo.getPath(), photo.getName(), "12345", "", 1L))));
        Bundle bundle = new Bundle();
        bundle.putString("intent bundle photo select", photo.getPath());
        bundle.putString("intent bundle photo path", photo.getPath());
        bundle.putString("intent bundle photo name", photo.getName());
        bundle.putString("intent bundle photo type", "jpg");
        ActivityController<CastPhotoActivity> controller = Robolectric.buildActivity(CastPhotoActivity.class,
                new Intent(app, CastPhotoActivity.class).putExtra("intent bundle photo", bundle)).setup();
        CastPhotoActivity screen = controller.get();

        // try-with-resources closes the TV even when an assertion fails.
        try (StandInTv tv = StandInTv.start("127.0.0.7", "[TV] Living room", "uuid:11111111-0000-0000-0000-000000000003", SSDP_PORT, 0)) {
            // No device is connected yet, so this tap must bring up the no-device dialog instead
            // of casting.
            screen.findViewById(R.id.imgStartCast).performClick();
            AlertDialog noDevice = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(screen.getString(R.string.no_device_connected), shadowOf(noDevice).getTitle().toString());
            noDevice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The picker is read from the started-for-result queue, and that same intent is later
            // used to send back the result.
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            // The cast screen is paused and stopped, as it would be while the picker is in front.
            controller.pause().stop();
            ActivityController<DevicesScanningActivity> picker = Robolectric.buildActivity(DevicesScanningActivity.class, pick).setup();
            RecyclerView list = picker.get().findViewById(R.id.rcvTvList);
            List<ConnectableDevice> found = picker.get().getDeviceConnectAdapter().getDevices();
            // Other devices may also be found, so the wait is for the one at the TV's address.
            idleUntil(() -> found.stream().anyMatch(d -> d.getIpAddress().equals("127.0.0.7")));
            // The position is in the adapter's list, which is the same position the row must be
            // bound to.
            int position = found.indexOf(found.stream().filter(d -> d.getIpAddress().equals("127.0.0.7")).findFirst().get());
            // View type 0 is assumed for every device row.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, position);
            row.itemView.performClick();
            // The tap must both connect and set RESULT_OK on the picker.
            assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
            shadowOf(Looper.getMainLooper()).idle();
            // back on the screen: its connecting dialog shows, and closes as the TV is connected
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
            // Restart and resume mirror the return to the screen, and the connecting dialog must
            // be closed by then.
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.getConnectingDialog().isShowing());

            screen.findViewById(R.id.imgStartCast).performClick();
            // Other services may have been started; only the one whose intent carries
            // typeModelToForeGroundService is taken.
            Intent serve = shadowOf(app).getNextStartedService();
            while (serve != null && !serve.hasExtra("typeModelToForeGroundService")) serve = shadowOf(app).getNextStartedService();
            assertEquals(ForegroundService.class.getName(), serve.getComponent().getClassName());
            // create plus startCommand runs the service's start path by hand with startId 1.
            ForegroundService service = Robolectric.buildService(ForegroundService.class, serve).create().startCommand(0, 1).get();
            Notification shown = shadowOf(service).getLastForegroundNotification();
            // The service must have gone to the foreground with a notification on this channel.
            assertEquals("Remote_tv_service_vhv", shown.getChannelId());

            // The TV receives the cast request asynchronously, so this waits until it has recorded
            // one.
            idleUntil(() -> !tv.castUrls().isEmpty());
            String url = tv.castUrls().get(0);
            assertTrue(url, url.endsWith("/beach.jpg"));
            // The returned byte count must match the 12345 bytes written, so the TV got the whole
            // file.
            assertEquals(12345, tv.awaitFetch(url, 10_000));
            // The service was built by hand, so its teardown is also called by hand.
            service.onDestroy();
        }
    }
}
