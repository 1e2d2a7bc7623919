/*
 * Handles the file list screen's selection callbacks, chosen by kind. Kind 0 takes a tapped
 * TypeModel and opens the cast screen for the current typeScreen. It passes the path and mime type
 * in a bundle, and a copy of the adapter's items through a shared holder. Kinds 1 and 2 apply the
 * chosen sort field or direction, re-sort only on change, and dismiss their popup. Any other kind
 * takes a folder list and rebuilds the media list and sort-type labels from it.
 */
package app.telrivik.listener

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.sellero.ActivityResultHandler
import app.telrivik.photo.CastPhotoHolder
import app.util.getSampleFiles
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.telrivik.ListFileActivity
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastAudioActivity
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import com.utility.remotetv.ui.telrivik1.modle.FolderModel
import com.utility.remotetv.ui.telrivik1.modle.TypeModel

class ListFileSelectionHandler(val activity:ListFileActivity,val kind:Int):(Any?) -> Unit{
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the argument is not a TypeModel. The three typeScreen checks
                // below are independent ifs, so an unmatched screen type does nothing.
                val item = it as TypeModel;
                if (activity.typeScreen == "video") {
                    val intentVideoAudio =
                        Intent(activity, CastVideoAudioActivity::class.java);
                    val bundleVideo = Bundle();
                    // The same path goes under both the select and path keys, all inside the
                    // nested bundle stored under intent bundle video.
                    bundleVideo.putString("intent bundle video select", item.path);
                    bundleVideo.putString("intent bundle video path", item.path);
                    bundleVideo.putString("intent bundle mime", item.dataType);
                    bundleVideo.putString("type media", "video");
                    bundleVideo.putString("intent bundle activity", "not cast web");
                    intentVideoAudio.putExtra("intent bundle video", bundleVideo);
                    ;
                    // The adapter's items are copied into ActivityResultHandler before starting,
                    // so later changes to the adapter list do not alter what was handed over.
                    ActivityResultHandler.INSTANCE.items = ArrayList(activity.getMediaAdapter().items)
                    activity.startActivity(intentVideoAudio);
                }
                if (activity.typeScreen == "audio") {
                    val intentAudio =
                        Intent(activity, CastAudioActivity::class.java);
                    val bundleVideo = Bundle();
                    bundleVideo.putString("intent bundle video select", item.path);
                    bundleVideo.putString("intent bundle video path", item.path);
                    bundleVideo.putString("intent bundle mime", item.dataType);
                    // Audio reuses the video bundle keys; it differs only in the target activity
                    // and the type media value.
                    bundleVideo.putString("type media", "audio");
                    bundleVideo.putString("intent bundle activity", "not cast web");
                    intentAudio.putExtra("intent bundle video", bundleVideo);
                    ActivityResultHandler.INSTANCE.items = ArrayList(activity.getMediaAdapter().items)
                    activity.startActivity(intentAudio);
                }
                if (activity.typeScreen == "image") {
                    // Any exception while building or starting the photo screen is logged and
                    // swallowed, so the tap has no visible effect.
                    try {
                        val intentPhoto =
                            Intent(activity, CastPhotoActivity::class.java)
                        val data =
                            ArrayList(activity.getMediaAdapter().items);
                        // With an empty adapter nothing is started, and CastPhotoHolder keeps
                        // whatever items it held before.
                        if (data.size > 0) {
                            val bundlePhoto = Bundle();
                            bundlePhoto.putString("intent bundle photo select", item.path);
                            bundlePhoto.putString("intent bundle photo name", item.name);
                            bundlePhoto.putString(
                                "intent bundle photo date created",
                                item.dateCreated
                            );
                            bundlePhoto.putString("intent bundle photo path", item.path);
                            bundlePhoto.putString("intent bundle photo type", item.dataType);
                            intentPhoto.putExtra("intent bundle photo", bundlePhoto);
                            // Photos pass their list through CastPhotoHolder, not
                            // ActivityResultHandler as video and audio do.
                            CastPhotoHolder.INSTANCE.items = data
                            activity.startActivity(intentPhoto);
                        }
                    } catch (e: Exception) {
                        Log.e("TAG", "initView: " + e.message);
                    }
                }
            }
            1 -> {
                val value = it as String;
                // The label is updated before matching, so even an unrecognised value is
                // displayed.
                activity.updateSortLabel(value)
                // This maps the displayed localized label back to a sort key. For example, the
                // R.string.name text gives type_sort_name, and an unmatched label gives an empty
                // key.
                val sort =
                    if ((value == activity.getString(R.string.date)))
                        "type_sort_date"
                    else {
                        if ((value == activity.getString(R.string.name)))
                            "type_sort_name"
                        else {
                            if ((value == activity.getString(R.string.duration)))
                                "type_sort_duration"
                            else {
                                if ((value == activity.getString(R.string.size)))
                                    "type_sort_size"
                                else {
                                    ""
                                }
                            }
                        }
                    }
                // Sorting runs only when the key changes. autoLoad serves as the direction flag
                // passed to sortItems: kind 2 sets it false for ascending and true otherwise.
                if (sort != activity.sortType) {
                    activity.sortType = sort
                    activity.getMediaAdapter().sortItems(activity.sortType, activity.autoLoad)
                }
                val popup = activity.popupSortBy
                popup.dismiss()
            }

            2 -> {
                val value = it as String;
                activity
                    .binding.subtitleText.setText(value)
                // The value is compared with the localized ascending string; any other value, not
                // only descending, takes the else branch.
                if (TextUtils.equals(value,activity.getString(R.string.ascending))) {
                    activity
                        .binding.subtitleText
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sort_ascending,
                            0,
                            0,
                            0
                        )
                    // The guard means that choosing the current direction again only updates the
                    // label and icon, with no re-sort.
                    if (activity.autoLoad) {
                        activity.autoLoad = false
                        activity.getMediaAdapter().sortItems(activity.sortType, activity.autoLoad)
                    }
                } else {
                    activity
                        .binding.subtitleText
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sort_descending,
                            0,
                            0,
                            0
                        )
                    if (!activity.autoLoad) {
                        activity.autoLoad = true
                        activity.getMediaAdapter().sortItems(activity.sortType, activity.autoLoad)
                    }
                }
                val popup = activity.popupSortType
                popup.dismiss()
            }

            else -> {
                val result =
                    it as List<FolderModel>?;
                if ((result != null)) {
                    if ((result.size > 0)) {
                        // The folders replace the stored sort-by items. The sort-type labels are
                        // rebuilt as a leading video or image label, then one label per folder
                        // name.
                        activity.sortByItems.clear();
                        activity.sortByItems.addAll(result);
                        activity.sortTypeItems.clear();
                        if ((activity.typeScreen
                                    == "video"
                                    )) {
                            activity.sortTypeItems
                                .add(activity.getString(R.string.video));
                        } else {
                            if ((activity.typeScreen
                                        == "image"
                                        )) {
                                // Audio screens get no leading label, so their labels start with
                                // the first folder name.
                                activity.sortTypeItems.add(
                                    activity.getString(R.string.image)
                                );
                            }
                        }
                        // Example: on a video screen, folder A with 2 files and folder B with 3
                        // give the labels video, A, B and a combined list of 5 items.
                        val items: ArrayList<TypeModel> = ArrayList()
                        for (folder in activity.sortByItems) {
                            activity.sortTypeItems.add(folder.folderName);
                            items.addAll(folder.folderPath);
                        }
                        activity.updateMediaList(
                            activity.typeScreen,
                            items
                        )
                        // The merged list is in folder order, so it is re-sorted with the current
                        // key and direction.
                        activity.getMediaAdapter().sortItems(activity.sortType, activity.autoLoad)
                    } else {
                        // An empty folder list and a null result both fall back to getSampleFiles
                        // for the screen type.
                        activity.updateMediaList(
                            activity.typeScreen,
                            getSampleFiles(activity,activity.typeScreen)
                        )
                    }
                }else {
                    activity.updateMediaList(
                        activity.typeScreen,
                        getSampleFiles(activity,activity.typeScreen)
                    )
                }
            }
        }

    }
}
