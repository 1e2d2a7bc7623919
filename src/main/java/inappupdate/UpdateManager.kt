/*
 * A process-wide singleton that wraps InAppUpdateManager for the main screen.
 */
package inappupdate

import android.app.Activity
import android.content.Context
import app.update.InAppUpdateManager

/**
 * The main screen's handle on the in-app update: it runs the application's InAppUpdateManager
 * (style and count from remote config "update_app" / "update_app_times").
 */
class UpdateManager private constructor(context: Context) {
    private val appContext = context.applicationContext

    /**
     * Reuses InAppUpdateManager.instance, creating and storing one on first use.
     */
    private val manager: InAppUpdateManager
        get() = InAppUpdateManager.instance ?: InAppUpdateManager().also { InAppUpdateManager.instance = it }

    /** The update style ("force_update", "off_pop_up_update" ...). */
    val updateType: String get() = manager.style

    /** Checks Play for an update and starts its flow when allowed; then the screen goes on. */
    fun launchUpdate(activity: Activity, onDone: (Any?) -> Unit) {
        // onDone runs right after the check is started, not when the update flow ends, so the
        // screen does not wait for the update.
        manager.checkForUpdate(activity, InAppUpdateManager.REQUEST_CODE_UPDATE)
        onDone(null)
    }

    /** Hands the update flow's result code to onResult. */
    fun onActivityResult(requestCode: Int, resultCode: Int, onResult: (Any?) -> Unit) {
        // Results for other request codes are ignored, and onResult is not called for them.
        if (requestCode == InAppUpdateManager.REQUEST_CODE_UPDATE) onResult(resultCode)
    }

    companion object {
        @Volatile
        private var instance: UpdateManager? = null

        @JvmStatic
        fun getInstance(context: Context): UpdateManager =
            instance ?: synchronized(this) { instance ?: UpdateManager(context).also { instance = it } }
    }
}
