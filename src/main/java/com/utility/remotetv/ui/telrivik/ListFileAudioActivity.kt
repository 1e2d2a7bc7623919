package com.utility.remotetv.ui.telrivik

import app.dispatch.ActionDispatcher2
import dispatch.ContextAvailableListener
import app.component.AppSubcomponent
import app.settings.AppPreferences
import app.dialog.NetworkChecker
import app.placement.PreferenceHolder
import app.splash.ads.NativeAdLoader
import analytics.CommandRegistry
import nativeads.NativeAdView
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import lazyinit.LazyFactory
import lazyinit.LazyValue

class ListFileAudioActivity : ListFileActivity() {

    private var injectedAudio: Boolean = false
    private val nativeAdLazy: LazyValue<NativeAdView>
    companion object {
        const val defaultFlag2 = 0
    }

    /**
     * Runs after ListFileActivity's init, so both context listeners are registered.
     */
    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 11))
        nativeAdLazy = LazyFactory.create(ActionDispatcher2(this,11))
    }

    /**
     * Every call triggers a native ad load, enabled only when nativeListFileEnabled and canShowAds
     * are both true. The same lazily created view is always returned.
     */
    override fun getNativeAdView(): NativeAdView? {
        val preferences = nativeAdsUtils.preferences()
        NativeAdLoader.loadNativeAd(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            null,
            R.layout.layout_native_ad_no_media_black,
            preferences.nativeListFileEnabled && preferences.canShowAds(),
            false,
            50
        )
        return nativeAdLazy.getValue()
    }

    /**
     * Uses its own injectedAudio flag and replaces the base injection entirely.
     */
    override fun inject() {
        if (!injectedAudio) {
            injectedAudio = true
            val component = (generatedComponent() as AppSubcomponent).appComponent

            val component2 = component.providerThree.get() as NetworkChecker

            preferenceHelper = component.providerTwo.get() as AppPreferences
            
            nativeAdsUtils = component.providerFour.get() as PreferenceHolder

            firebaseAnalyticsHelper = component.providerFive.get() as CommandRegistry
        }
    }
}
