/*
 * Holds a screen's ad container and shimmer views and hides both when a load is asked for. All the
 * aliases route to three methods: attachBanner, attachShimmer and setLoadState. Views must be
 * attached before the load to be hidden.
 */
package ads

import adload.AdLoadState
import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The native/banner ad slot of a screen or dialog: a container, a shimmer shown while loading, and
 * the load request. The ads SDK is a stand-in that never fills, so a load hides the shimmer and the
 * empty container. The screens name the same steps differently (attachBanner / setAdContainer /
 * setContainer / showNativeAd, attachShimmer / setShimmerLayout / setShimmer / showShimmer,
 * setLoadState / loadAd / load).
 */
open class AdsManager(val activity: Activity?, vararg val options: Any?) {
    private var container: ViewGroup? = null
    private var shimmer: View? = null

    /**
     * Readable by screens but changed only by setLoadState; NONE until the first load.
     */
    var state: AdLoadState = AdLoadState.NONE
        private set

    fun attachBanner(container: ViewGroup) { this.container = container }
    fun setAdContainer(container: ViewGroup) = attachBanner(container)
    fun setContainer(container: ViewGroup) = attachBanner(container)
    fun showNativeAd(container: ViewGroup) = attachBanner(container)

    fun attachShimmer(shimmer: View) { this.shimmer = shimmer }
    fun setShimmerLayout(shimmer: View) = attachShimmer(shimmer)
    fun setShimmer(shimmer: View) = attachShimmer(shimmer)
    fun showShimmer(shimmer: View) = attachShimmer(shimmer)
    fun setShimmerView(shimmer: View) = attachShimmer(shimmer)

    /** LOADING (or any request mode) asks for an ad; none fills, so the slot ends FAILED and hidden. */
    fun setLoadState(state: AdLoadState) {
        // LOADING holds only for the length of the call; callers see FAILED afterwards.
        this.state = AdLoadState.LOADING
        shimmer?.visibility = View.GONE
        // A container attached after the load stays as it is, since nothing runs the load again.
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
        this.state = AdLoadState.FAILED
    }

    fun loadAd(mode: AdLoadState) = setLoadState(mode)
    fun load(mode: AdLoadState) = setLoadState(mode)
}
