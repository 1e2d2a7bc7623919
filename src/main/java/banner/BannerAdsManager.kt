/*
 * Holds a screen's ad container and shimmer views; both are optional and set separately.
 */
package banner

import adconfig.BannerType
import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The banner slot of a screen. The ads SDK is a stand-in that never fills, so a load hides the
 * shimmer and the empty container.
 */
class BannerAdsManager(val activity: Activity) {
    private var container: ViewGroup? = null
    private var shimmer: View? = null

    fun setAdContainer(container: ViewGroup) { this.container = container }

    fun setShimmerLayout(shimmer: View) { this.shimmer = shimmer }

    /**
     * The banner type is ignored. The shimmer is hidden, and the container is emptied and hidden;
     * a view that was never set is skipped.
     */
    fun load(type: BannerType) {
        shimmer?.visibility = View.GONE
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }
}
