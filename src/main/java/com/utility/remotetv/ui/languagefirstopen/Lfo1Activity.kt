/*
 * Runs the Lfo1 language screen: it keeps the inherited list behaviour, which still follows the
 * "ARG_SCREEN_TYPE" extra, and in onCreate adds an optional "ufo_language" event, a placement call
 * and a native ad tagged "native_language1".
 */
package com.utility.remotetv.ui.languagefirstopen

import android.os.Bundle
import app.dialog.AnalyticsTracker
import app.language.Lfo1ScreenProvider
import app.placement.AdPlacementObserver
import app.placement.PlacementShower
import app.placement.ScreenType

class Lfo1Activity : LanguageActivity2() {
    companion object {
        const val requestCode = 0
    }

    private val nativeAdLoader by lazy {
        Lfo1ScreenProvider(this@Lfo1Activity, 0).invoke() as AdPlacementObserver
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // preferenceHelper is read only after super.onCreate, since reading the lateinit field
        // before it is set throws.
        val trackingUfo = preferenceHelper.isTrackingUfo
        if (trackingUfo) {
            AnalyticsTracker.logEvent("ufo_language")
        }

        PlacementShower.showPlacement(
            this@Lfo1Activity, ScreenType.ONBOARDING, 4, 8)

        nativeAdLoader.showAdWithTag("native_language1")
        AdPlacementObserver.addAdCallback(nativeAdLoader,
            onAdFailed = {},
            onAdClosed = {}
        )

        nativeAdLoader.loadAd()

    }

}
