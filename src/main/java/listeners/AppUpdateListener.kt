/*
 * A single-method fun interface, so a Kotlin lambda can stand in for it.
 */
package listeners

import com.google.android.play.core.appupdate.AppUpdateInfo

/** Gets the result of AppUpdateUtils.checkForUpdate when Play answered. */
fun interface AppUpdateListener {
    fun onUpdateRegistration(appUpdateInfo: AppUpdateInfo)
}
