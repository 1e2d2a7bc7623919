package app.splash.ads

import adload.AdLoadState
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import nativeads.NativeAdView

/**
 * Builds the native ad of a screen: the unit (and an optional second unit), whether it may show,
 * and its layout. The ads SDK is a stand-in that never fills a request, so a load only stops the
 * shimmer and leaves the container empty and hidden.
 */
object NativeAdLoader {

    /** One screen's native ad slot. */
    class NativeAdController(
        val activity: Activity,
        val adId: String,
        val isNeedToShow: Boolean,
        val adLayout: Int,
        val adId2: String?,
        val isNeedToShow2: Boolean,
    ) : NativeAdView {
        private var container: ViewGroup? = null
        private var shimmer: View? = null

        /** The state of the slot: LOADING while a request is out, FAILED when none filled. */
        var state: AdLoadState = AdLoadState.NONE
            private set

        fun setAdContainer(container: ViewGroup) {
            this.container = container
        }

        fun setShimmerView(shimmer: View) {
            this.shimmer = shimmer
        }

        fun setShimmerLayout(shimmer: View) = setShimmerView(shimmer)

        override fun attachTo(container: ViewGroup) = setAdContainer(container)

        fun setLoadState(state: AdLoadState) {
            this.state = state
            if (state == AdLoadState.LOADING) load()
        }

        fun loadAd(mode: AdLoadState) = load()

        /** Requests the ad; with no filling network (or the slot off) the slot is hidden. */
        override fun load() {
            state = AdLoadState.LOADING
            shimmer?.visibility = View.GONE
            container?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
            state = AdLoadState.FAILED
        }
    }

    /**
     * isNeedToShow: the first unit's switch (Boolean; null = on); adId2/isNeedToShow2: the second
     * unit and its switch; lifecycleOwner / fragment: the screen the slot follows.
     */
    fun load(
        context: Activity,
        adId: String,
        isNeedToShow: Any?,
        adLayout: Int,
        adId2: Any? = null,
        isNeedToShow2: Boolean = false,
        lifecycleOwner: Any? = null,
        fragment: Any? = null,
        flags: Int = 0,
    ): NativeAdController = NativeAdController(
        context, adId, (isNeedToShow as? Boolean) ?: (adId2 as? Boolean) ?: true, adLayout,
        adId2 as? String, isNeedToShow2,
    )

    fun loadNativeAd(
        context: Activity,
        adId: String,
        isNeedToShow: Any?,
        adLayout: Int,
        adId2: Any? = null,
        isNeedToShow2: Boolean = false,
        lifecycleOwner: Any? = null,
        fragment: Any? = null,
        flags: Int = 0,
    ): NativeAdController = load(context, adId, isNeedToShow, adLayout, adId2, isNeedToShow2, lifecycleOwner, fragment, flags)

    fun createNativeAd(
        activity: Activity,
        adsId: String,
        isVisible: Boolean,
        layoutId: Int,
        lifecycleOwner: LifecycleOwner? = null,
        metaLayoutId: Int? = null,
    ): NativeAdController = NativeAdController(activity, adsId, isVisible, layoutId, null, false)
}
