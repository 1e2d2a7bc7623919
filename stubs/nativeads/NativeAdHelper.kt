// Stand-in for the vendor ad wrapper's native-ad helper (nativeads.NativeAdHelper), whose library is not
// served: no native ad ever loads, so load() ends on the failure callback at once.
package nativeads

import android.app.Activity

class NativeAdHelper(val activity: Activity) {
    /** The placement name of the ad requested. */
    var placement: String? = null
        private set

    private var onLoaded: () -> Unit = {}
    private var onFailed: () -> Unit = {}

    fun setPlacement(placement: String) {
        this.placement = placement
    }

    fun setCallbacks(onLoaded: () -> Unit, onFailed: () -> Unit) {
        this.onLoaded = onLoaded
        this.onFailed = onFailed
    }

    /** No ad network answers: the request fails. */
    fun load() {
        onFailed()
    }
}
