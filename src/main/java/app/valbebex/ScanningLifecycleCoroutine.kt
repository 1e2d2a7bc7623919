/*
 * Suspends while it runs ScanningLifecycleBlock each time the activity reaches STARTED, and
 * cancels that block whenever the activity drops below STARTED.
 */
package app.valbebex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

suspend fun scanningLifecycleCoroutine(activity: DevicesScanningActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ScanningLifecycleBlock(activity))
}
