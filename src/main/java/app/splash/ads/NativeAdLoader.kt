/*
 * Three entry points build a NativeAdController, which is an AdsManager that also serves as a
 * NativeAdView. load takes loosely typed arguments and narrows them with safe casts. isNeedToShow
 * counts only when it is a Boolean, and adId2 becomes the second unit only when it is a String.
 * For example, isNeedToShow = null with adId2 = "unit2" gives a shown slot whose second unit is
 * unit2.
 */
package app.splash.ads

import adload.AdLoadState
import ads.AdsManager
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import nativeads.NativeAdView

/**
 * Builds the native ad of a screen: the unit (and an optional second unit), whether it may show,
 * and its layout. The ads SDK is a stand-in that never fills a request, so a load only stops the
 * shimmer and leaves the container empty and hidden.
 */
object NativeAdLoader {

    /** One screen's native ad slot: an AdsManager slot with its unit, switch and layout. */
    class NativeAdController(
        activity: Activity,
        val adId: String,
        val isNeedToShow: Boolean,
        val adLayout: Int,
        val adId2: String?,
        val isNeedToShow2: Boolean,
    ) : AdsManager(activity), NativeAdView {
        /**
         * Attaching only hands the container to AdsManager's setAdContainer, so AdsManager owns
         * how the container is used.
         */
        override fun attachTo(container: ViewGroup) = setAdContainer(container)

        /** Requests the ad; with no filling network (or the slot off) the slot is hidden. */
        override fun load() = setLoadState(AdLoadState.LOADING)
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

    /**
     * Takes the same arguments and defaults as load and forwards them unchanged, so both names
     * build the same controller.
     */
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

    /**
     * adsId and isVisible become the controller's adId and isNeedToShow, the second unit is always
     * null with isNeedToShow2 false, and lifecycleOwner and metaLayoutId are not passed on.
     */
    fun createNativeAd(
        activity: Activity,
        adsId: String,
        isVisible: Boolean,
        layoutId: Int,
        lifecycleOwner: LifecycleOwner? = null,
        metaLayoutId: Int? = null,
    ): NativeAdController = NativeAdController(activity, adsId, isVisible, layoutId, null, false)
}
