/*
 * Filters Play's update check through remote settings and a stored prompt count before it starts
 * an update flow. checkForUpdate hands a callback to AppUpdateUtils. The callback tests the
 * settings, then the count, then Play's answer. Only when all of them pass does it count the
 * prompt and start the flow. The settings are plain mutable fields, so they must be set before the
 * check runs.
 */
package app.update

import android.app.Activity
import app.storage.UpdatePrefs
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Decides whether to offer an update from Google Play. [style] is the remote "update_app" value
 * ("off_pop_up_update" = never prompt, a value containing "force" = immediate update, anything
 * else = flexible), [time] how many times the prompt may be shown, [forceUpdate] forces the
 * immediate flow.
 */
class InAppUpdateManager {
    var style: String = "off_pop_up_update"
    var time: Int = 1
    var forceUpdate: Boolean = false

    /**
     * Asks Play for an update (always: the check itself is only logged when it fails) and starts
     * its flow when the settings allow a prompt.
     */
    fun checkForUpdate(activity: Activity, requestCode: Int = REQUEST_CODE_UPDATE) {
        // The check and the update flow are AppUpdateUtils' (Play's app-update client); without the
        // Play Store the check fails there and is only logged.
        AppUpdateUtils.checkForUpdate(activity) { info ->
            if (style == "off_pop_up_update" && !forceUpdate) return@checkForUpdate
            // With time 1, the first prompt raises the count to 1 and later checks stop here.
            // forceUpdate skips this cap.
            if (!forceUpdate && UpdatePrefs.promptCount >= time) return@checkForUpdate
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return@checkForUpdate
            val immediate = forceUpdate || style.contains("force")
            val type = if (immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            if (!info.isUpdateTypeAllowed(type)) return@checkForUpdate
            // The count rises before the flow starts, so a prompt counts even when the user
            // dismisses it.
            UpdatePrefs.promptCount = UpdatePrefs.promptCount + 1
            AppUpdateUtils.startAppUpdate(activity, info, immediate)
        }
    }

    companion object {
        /** MainActivity.onActivityResult takes the update flow's result under this code. */
        const val REQUEST_CODE_UPDATE = 1000

        /**
         * Null until a caller stores an instance; nothing in this class sets it.
         */
        @JvmStatic
        var instance: InAppUpdateManager? = null
    }
}
