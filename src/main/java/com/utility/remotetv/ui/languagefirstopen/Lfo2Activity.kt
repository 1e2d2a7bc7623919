/*
 * Runs the Lfo2 language screen on top of the inherited list; onCreate logs "ufo_language_dup"
 * when tracking is on, then tags, attaches empty callbacks to and loads a native ad for
 * "native_language2".
 */
package com.utility.remotetv.ui.languagefirstopen

import android.os.Bundle
import app.dialog.AnalyticsTracker
import app.language.Lfo2ScreenProvider
import app.placement.AdPlacementObserver

class Lfo2Activity : LanguageActivity2() {
    companion object {
        const val requestCode = 0
    }

    private val nativeAdLoader by lazy {
        Lfo2ScreenProvider(this@Lfo2Activity, 0).invoke() as AdPlacementObserver
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val trackingUfo = preferenceHelper.isTrackingUfo
        if (trackingUfo) {
            AnalyticsTracker.logEvent("ufo_language_dup")
        }

        // Unlike Lfo1Activity, no placement is shown here; only the native ad is set up.
        nativeAdLoader.showAdWithTag("native_language2")
        AdPlacementObserver.addAdCallback(nativeAdLoader,
            onAdFailed = {},
            onAdClosed = {}
        )

        nativeAdLoader.loadAd()

    }

}
