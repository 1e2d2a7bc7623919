/*
 * A no-argument action for the file list screen, chosen by kind. Kind 0 opens this app's details
 * page in system settings through the activity's settings launcher. Any other kind fills the list
 * from getSampleFiles for the current typeScreen.
 */
package app.telrivik.listener

import android.content.Intent
import android.net.Uri
import app.util.getSampleFiles
import com.utility.remotetv.ui.telrivik.ListFileActivity
import extensions.updateVisibility

class ListFileLoadAction(val activity:ListFileActivity,val kind:Int): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Opens this app's details page in the system settings
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                // The launch happens only if some activity can handle the intent; otherwise
                // nothing happens.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.settingsLauncher.launch(intent)
                }
            }
            else -> {
                val progress = activity.binding.progressBar
                progress.updateVisibility()
                val files = getSampleFiles(activity, activity.typeScreen)
                activity.updateMediaList(activity.typeScreen, files)
            }
        }
    }
}
