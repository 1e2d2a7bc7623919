// Stand-in for the vendor native-ad library's manager (app.nativead.AdsManager), whose library (over Google
// Mobile Ads native ads) is not served. No ad network answers: a load ends with onFailed on every listener,
// the shimmer stops and the ad container stays empty.
package app.nativead

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.callback.AdCallback
import app.ads.model.AdLoadError
import app.nativead.mediation.LoadMode
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class AdsManager(val activity: Activity, val lifecycleOwner: LifecycleOwner, val config: AdRequestConfig) {
    class Callbacks {
        val listeners: MutableList<AdCallback> = mutableListOf()
    }

    val callbacks = Callbacks()
    var reloadEnabled = false
    var preloadEnabled = false
    var adOptions: Any? = null
    var tag: String? = null
    var onCustom: Any? = null
    val canRequestAd = AtomicBoolean(true)
    var reloadJob: Job? = null

    private var container: FrameLayout? = null
    private var shimmer: ShimmerFrameLayout? = null
    private var destroyed = false

    fun setAdContainer(container: FrameLayout) {
        this.container = container
    }

    fun setShimmerView(shimmer: ShimmerFrameLayout) {
        this.shimmer = shimmer
    }

    /** Asks for an ad; without a filling network every listener hears onFailed. */
    fun load(mode: LoadMode) {
        if (destroyed) return
        shimmer?.let {
            it.stopShimmer()
            it.visibility = View.GONE
        }
        val error = AdLoadError(3, if (config.enabled) "No fill." else "The placement is disabled.")
        callbacks.listeners.toList().forEach { it.onFailed(error) }
    }

    fun destroy() {
        destroyed = true
        container?.removeAllViews()
        callbacks.listeners.clear()
    }
}
