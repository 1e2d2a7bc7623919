package com.utility.remotetv.ui.telrivik

import O1.l_2
import app.telrivik.listener.ImageComponentHolder
import app.component.AppSubcomponent
import app.splash.ads.NativeAdLoader
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class ListFileImageActivity : ListFileActivity() {

    /**
     * Inflated once on first access; every later fetch of nativeAdView returns this same binding.
     */
    private val nativeAdBinding: l_2 by lazy { l_2.inflate(layoutInflater) }

    override val nativeAdView: l_2?
        get() {
            // The native ad is requested every time the view is fetched
            with(nativeAdsUtils.preferenceHelper) {
            // Runs on every read of nativeAdView, not only the first. The final show flag is true
            // only when n008Enabled and canShowAds() are both true.
            NativeAdLoader.load(this@ListFileImageActivity, "YOUR_IMAGE_LIST_NATIVE_AD_UNIT_ID", null, R.layout.layout_native_ad_no_media_black, n008Enabled && canShowAds(), false, 50)
            }
            return nativeAdBinding
        }
    private var injected = false

    init {
        addOnContextAvailableListener { injectDependencies() }
    }

    override fun injectDependencies() {
        // The context listener and any direct call can both reach here; the flag makes only the
        // first call assign the fields.
        if(!injected){
            injected = true
            // Throws ClassCastException unless the holder implements both ImageComponentHolder and
            // AppSubcomponent.
            val component = (componentHolder() as ImageComponentHolder as AppSubcomponent).appComponent
            component.networkChecker.get()
            preferenceHelper = component.preferenceHelper.get()
            nativeAdsUtils = component.nativeAdsUtils.get()
            firebaseAnalyticsHelper = component.analyticsHelper.get()
        }
    }

}
