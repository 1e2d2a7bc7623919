// Stand-in for the vendor ad wrapper's native-ad loader (placement.NativeAdLoader), whose library is not
// served: no ad ever loads, so every load ends on the failure callbacks and nothing is shown.
package placement

import android.app.Activity

class NativeAdLoader(val activity: Activity, val automaticallyLoadAd: Boolean = false) {
    /** The placement tag of the next ad shown. */
    var tag: String? = null
        private set

    private val loadedCallbacks = mutableListOf<() -> Unit>()
    private val failedCallbacks = mutableListOf<() -> Unit>()

    fun showAdWithTag(tag: String) {
        this.tag = tag
    }

    fun addAdCallback(onLoaded: () -> Unit = {}, onFailed: () -> Unit = {}) {
        loadedCallbacks += onLoaded
        failedCallbacks += onFailed
    }

    /** No ad network answers here: the load fails at once. */
    fun loadAd() {
        failedCallbacks.toList().forEach { it() }
    }
}
