/*
 * Handles the install states that Play reports for a flexible update and logs each one. The
 * listener stays registered until a final state. DOWNLOADED, FAILED and CANCELED all lead to
 * AppUpdateUtils.unregisterFlexibleListener. Any other state, such as DOWNLOADING, leaves it in
 * place.
 */
package listeners

import android.app.Activity
import android.util.Log
import app.update.AppUpdateUtils
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Follows a flexible update started from [activity]: once Play has downloaded it, the update is
 * installed (completeUpdate) and the listener removes itself.
 */
class FlexibleListener(private val activity: Activity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        Log.i("AppUpdate", "flexible update state ${state.installStatus()}")
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                // The safe call does nothing when AppUpdateUtils holds no manager; the listener is
                // still unregistered on the next line.
                AppUpdateUtils.appUpdateManager?.completeUpdate()
                AppUpdateUtils.unregisterFlexibleListener()
            }
            // Failure and cancellation only stop the listening; nothing is retried here.
            InstallStatus.FAILED, InstallStatus.CANCELED -> AppUpdateUtils.unregisterFlexibleListener()
            else -> {}
        }
    }
}
