/*
 * Audio variant of ListFileActivity that supplies a native ad view and its own injection.
 * getNativeAdView starts a native ad load on every call, enabled only when the list-file native
 * setting is on and ads can be shown. It returns a single view built lazily on first access.
 * inject repeats the base assignments under a separate flag.
 */
package com.utility.remotetv.ui.telrivik

import app.dispatch.ActionDispatcher2
import app.component.AppSubcomponent
import app.settings.AppPreferences
import app.dialog.NetworkChecker
import app.placement.PreferenceHolder
import app.splash.ads.NativeAdLoader
import analytics.FirebaseAnalyticsHelper
import nativeads.NativeAdView
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class ListFileAudioActivity : ListFileActivity() {

    /**
     * Separate from the base class's private injected flag, which this override cannot read; it
     * stops the assignments from running twice.
     */
    private var injectedAudio: Boolean = false
    private val nativeAdLazy: Lazy<NativeAdView>
    companion object {
        const val defaultFlag2 = 0
    }

    init {
        // The base init also registers inject(), which dispatches to this override, so it is
        // called twice per context and the flag makes the second call do nothing.
        addOnContextAvailableListener { inject() }
        // The view is built only when getNativeAdView first reads value, and later reads return
        // that same instance.
        nativeAdLazy = lazy { ActionDispatcher2(this,11).invoke() as NativeAdView }
    }

    override fun getNativeAdView(): NativeAdView? {
        val preferences = nativeAdsUtils.preferenceHelper
        NativeAdLoader.loadNativeAd(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            null,
            R.layout.layout_native_ad_no_media_black,
            preferences.nativeListFileEnabled && preferences.canShowAds(),
            false,
            50
        )
        return nativeAdLazy.value
    }

    override fun inject() {
        if (!injectedAudio) {
            injectedAudio = true
            val component = (generatedComponent() as AppSubcomponent).appComponent

            val component2 = component.providerThree.get() as NetworkChecker

            preferenceHelper = component.providerTwo.get() as AppPreferences
            
            nativeAdsUtils = component.providerFour.get() as PreferenceHolder

            firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        }
    }
}
