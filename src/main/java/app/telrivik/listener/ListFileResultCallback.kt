/*
 * Receives activity results for the file list screen by kind. Kind 0 reads the result as a
 * permission grant flag, and any other kind hands off to onSettingsResult.
 */
package app.telrivik.listener

import app.util.getSampleFiles
import com.utility.remotetv.ui.telrivik.ListFileActivity
import androidx.activity.result.ActivityResultCallback

class ListFileResultCallback(
    val activity:ListFileActivity,
    val kind:Int):
    ActivityResultCallback<Any?> {
    override fun onActivityResult(r: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the result is null or not a Boolean.
                val granted = r as Boolean
                if (granted) {
                    activity.loadMedia()
                } else {
                    // A denial raises the stored request_permission_times count by one, so 2
                    // becomes 3, then shows getSampleFiles results instead of loading media.
                    val prefs = activity.getPreferenceHelper()
                    val times = prefs.preferences.getInt("request_permission_times", 0) + 1
                    val editor = prefs.editor
                    editor.putInt("request_permission_times", times)
                    editor.apply()
                    val files = getSampleFiles(activity, activity.typeScreen)
                    activity.updateMediaList(activity.typeScreen, files)
                }
            }
            else -> activity.onSettingsResult()
        }
    }
}
