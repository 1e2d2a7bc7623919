/*
 * Suspends while the activity's view model loads all stored entities, and returns them untyped.
 */
package app.devices.scanning

import com.utility.remotetv.ui.dorvaza.devicescanningsuccess.ValbeBexSuccessActivity

suspend fun tvListCoroutine(activity: ValbeBexSuccessActivity) : Any? {
    return activity.viewModel.loadAllEntities()
}
