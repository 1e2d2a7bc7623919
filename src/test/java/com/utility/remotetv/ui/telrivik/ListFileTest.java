/*
 * Covers the media list screens with a fake MediaStore: MediaStoreRows is registered under
 * MediaStore.AUTHORITY, and photo writes real files into a temporary folder and inserts one row
 * per file. The first test waits for the image list to load, then checks folder counts, date
 * order, name order after a tap in the sort popup, and the intent and CastPhotoHolder contents
 * when a row is tapped. The second test seeds a refusal count, denies the audio permission, and
 * checks the sample entry and the dialog shown on the next launch. The row helper creates and
 * binds views straight from an adapter, so it does not depend on RecyclerView layout.
 */
package com.utility.remotetv.ui.telrivik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telrivik.photo.CastPhotoHolder;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity;
import com.utility.remotetv.ui.telrivik.viewmodel.TypeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The media lists: the phone's pictures from MediaStore by folder, newest first, sorted by name on request, a tap opens
 * the cast screen; without the permission, the sample file, and after two refusals the settings-or-sample dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ListFileTest {
    /**
     * A new folder for each test, deleted afterwards, so files never carry over between tests.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /** The phone's MediaStore in this run: keeps the rows inserted, answers a query with them in insertion order. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Kept in insertion order. query ignores selection, arguments and sort order, so any order
         * the screen shows is its own doing.
         */
        private final List<ContentValues> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { rows.add(values); return uri; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Each projection column is looked up in the row by name; a column the row lacks, such
            // as size or date, comes back null.
            for (ContentValues row : rows) cursor.addRow(java.util.Arrays.stream(projection).map(row::get).toArray());
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Only the file path and folder name go into the row, so size and modification time exist only
     * on the file itself.
     */
    private void photo(String folder, String name, int bytes, long modified) throws Exception {
        File file = new File(dir.getRoot(), folder + "/" + name);
        file.getParentFile().mkdirs();
        // Zero-filled bytes: only the length matters, giving each file a distinct size.
        Files.write(file.toPath(), new byte[bytes]);
        // In milliseconds; these values set the newest-first order checked below.
        file.setLastModified(modified);
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("bucket_display_name", folder);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static List<String> names(List<TypeModel> items) {
        return items.stream().map(TypeModel::getName).collect(Collectors.toList());
    }

    /** The list's row at position, as its adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is created and bound directly, which gives the row for any position even if
        // no layout pass has run.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void listsThePhotosByFolderSortsByNameAndCastsTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance, so the screen reads the media straight away without a permission
        // request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Must come before the photo calls, because their inserts go through the content resolver
        // to this provider.
        Robolectric.buildContentProvider(MediaStoreRows.class).create(MediaStore.AUTHORITY);
        photo("Camera", "b_beach.jpg", 300, 1_000_000L);
        photo("Screenshots", "c_shot.png", 100, 2_000_000L);
        photo("Camera", "a_cat.png", 200, 3_000_000L);

        ListFileActivity screen = Robolectric.buildActivity(ListFileImageActivity.class,
                new Intent(app, ListFileImageActivity.class).putExtra("type_screen", "image")).setup().get();
        // Loading finishes off the main thread: this polls up to 100 times with 50 ms sleeps
        // (about 5 s), idling the looper each pass so posted results reach the adapter.
        for (int i = 0; i < 100 && screen.getMediaAdapter().getItems().size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Camera holds b_beach and a_cat, giving "Camera=2"; Screenshots holds only c_shot.
        assertEquals(List.of("Camera=2", "Screenshots=1"),
                screen.getSortByItems().stream().map(f -> f.getFolderName() + "=" + f.getFolderPath().size()).collect(Collectors.toList()));
        // Newest first by modification time: a_cat (3,000,000) before c_shot (2,000,000) before
        // b_beach (1,000,000).
        assertEquals(List.of("a_cat.png", "c_shot.png", "b_beach.jpg"), names(screen.getMediaAdapter().getItems()));

        screen.findViewById(R.id.txtSortBy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of the sort popup gives names in descending order: c_shot, b_beach, a_cat.
        row(screen.popupSortBy.getContentView().findViewById(R.id.rvSortAlbum), 1).performClick();
        assertEquals(List.of("c_shot.png", "b_beach.jpg", "a_cat.png"), names(screen.getMediaAdapter().getItems()));

        // After the re-sort, row 0 is c_shot.png, the path the cast intent must carry.
        row(screen.findViewById(R.id.rvListFile), 0).performClick();
        Intent cast = shadowOf(app).getNextStartedActivity();
        assertEquals(CastPhotoActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(screen.getMediaAdapter().getItems().get(0).getPath(),
                cast.getBundleExtra("intent bundle photo").getString("intent bundle photo select"));
        // All three listed items are handed to CastPhotoHolder, not just the tapped one.
        assertEquals(3, CastPhotoHolder.INSTANCE.getItems().size());
    }

    @Test
    public void aRefusedPermissionListsTheSampleAndTwoRefusalsOfferSettingsOrSample() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE);
        // A preset count of 1 makes this launch's request the second one; the denial must then
        // raise the count to 2.
        prefs.edit().putInt("request_permission_times", 1).commit();
        Intent audio = new Intent(app, ListFileAudioActivity.class).putExtra("type_screen", "audio");

        ListFileActivity first = Robolectric.buildActivity(ListFileAudioActivity.class, audio).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        assertEquals(List.of("android.permission.READ_MEDIA_AUDIO"), List.of(asked.requestedPermissions));
        // Robolectric shows no system prompt, so the denial is sent straight back with the
        // request's own code and permissions.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("File Sample.mp3"), names(first.getMediaAdapter().getItems()));
        // The row must bind the sample's name as well, not just hold it in the adapter.
        assertEquals("File Sample.mp3", ((TextView) row(first.findViewById(R.id.rvListFile), 0).findViewById(R.id.txtFileName)).getText().toString());
        assertEquals(2, prefs.getInt("request_permission_times", 0));

        ListFileActivity second = Robolectric.buildActivity(ListFileAudioActivity.class, audio).setup().get();
        // With the count at 2 the screen asks for nothing and shows its dialog instead.
        assertEquals(null, shadowOf(second).getLastRequestedPermission());
        // txtNo turns down the settings route, and the screen falls back to the sample list.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("File Sample.mp3"), names(second.getMediaAdapter().getItems()));
    }
}
