/*
 * A process-wide singleton for showing interstitial ads.
 */
package interstitial

import android.app.Activity
import app.dispatch.InterstitialCallback

/**
 * Shows a preloaded interstitial. The ads SDK is a stand-in that never fills, so none is held and
 * the callback hears onAdFailedToShow at once.
 */
class AdManager private constructor() {

    fun showInterstitial(activity: Activity, callback: InterstitialCallback) {
        // The failure callback runs synchronously, so callers continue their flow at once.
        callback.onAdFailedToShow()
    }

    companion object {
        @Volatile
        private var instance: AdManager? = null

        @JvmStatic
        fun getInstance(): AdManager =
            instance ?: synchronized(this) { instance ?: AdManager().also { instance = it } }
    }
}
