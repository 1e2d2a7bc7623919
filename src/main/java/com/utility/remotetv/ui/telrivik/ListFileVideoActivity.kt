/*
 * Supplies the video-list screen built on ListFileActivity with a native ad view and the
 * dependencies it needs. A context-available listener set up in init runs inject, which pulls
 * preferences, ad placement settings and analytics from the app component. getNativeAdView relies
 * on those fields because it reads nativeAdsUtils. Every getNativeAdView call issues a fresh
 * NativeAdLoader.load but returns the single view that the lazy delegate creates.
 */
package com.utility.remotetv.ui.telrivik

import nativeads.NativeAdView
import app.dispatch.ActionDispatcher2
import app.settings.AppPreferences
import app.dialog.NetworkChecker
import app.placement.PreferenceHolder
import analytics.FirebaseAnalyticsHelper
import app.component.AppSubcomponent
import app.splash.ads.NativeAdLoader
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class ListFileVideoActivity : ListFileActivity() {

    /**
     * The lazy delegate creates the view once, and each fetch after that returns that same
     * instance.
     */
    private val nativeAdBinding: NativeAdView by lazy { ActionDispatcher2(this, 13).invoke() as NativeAdView }

    override fun getNativeAdView(): NativeAdView? {
        run {
            // The native ad is requested every time the view is fetched
            with(nativeAdsUtils.preferenceHelper) {
            // n009Enabled and canShowAds() must both be true for the ad to be shown.
            NativeAdLoader.load(this@ListFileVideoActivity, "YOUR_VIDEO_LIST_NATIVE_AD_UNIT_ID", null, R.layout.layout_native_ad_no_media_black, n009Enabled && canShowAds(), false, 50)
            }
            return nativeAdBinding
        }
    }

    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        // The guard keeps a second inject call from replacing the objects already assigned.
        if(!injected){
            injected = true
            val component = (generatedComponent() as AppSubcomponent).appComponent
            component.providerThree.get() as NetworkChecker
            preferenceHelper = component.providerTwo.get() as AppPreferences
            nativeAdsUtils = component.providerFour.get() as PreferenceHolder
            firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        }
    }

}
