// Stand-in for the base preloader of the vendor native-ad library ("NativeNordaZo"), which is not served: the
// preloaders count their pending requests and report their state; no ad network answers here, so every request
// ends without an ad (the no-ad path).
package app.nordazo

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class BasePreloader {
    open val logTag: String
        get() = "NativeNordaZo"

    open fun formatLog(message: String): String = message

    fun log(message: String) {
        Log.d(logTag, formatLog(message))
    }

    /** Requests still running. */
    val pending = AtomicInteger(0)
    val started = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var state: EmptyAdSource = EmptyAdSource.NONE
        private set

    fun onStateChanged(state: EmptyAdSource) {
        this.state = state
    }

    abstract fun requestAd(activity: Activity, buffer: Int)

    fun preloadAdId(activity: Activity) = finishWithoutAd()

    fun preloadHighFloor(activity: Activity) = finishWithoutAd()

    fun preloadList(activity: Activity) = finishWithoutAd()

    private fun finishWithoutAd() {
        if (pending.decrementAndGet() == 0) onStateChanged(EmptyAdSource.NONE)
    }
}
