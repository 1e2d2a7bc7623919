/*
 * Gives the splash one shared interstitial loader. Both entry points fire a load for each unit
 * through the ad wrapper, then hand control straight back through onNextAction without waiting for
 * any load result.
 */
package app.dispatch

import android.app.Activity
import azads.AzAds

/**
 * Loads the splash interstitial through the ad wrapper, trying the units in order. The ads SDK is a
 * stand-in that never fills a request, so each load ends with onNextAction.
 */
class AdDispatcher private constructor() {

    fun loadSplashInterstitial(activity: Activity, adIds: List<String>, callback: InterstitialCallback) {
        // Loads are fired in list order. The callback then runs exactly once, even for an empty
        // list.
        adIds.forEach { AzAds.getInstance().loadInterstitial(activity, it) }
        callback.onNextAction()
    }

    fun loadSplashInterstitialWithTimeout(activity: Activity, adId: String, callback: InterstitialCallback) {
        loadSplashInterstitial(activity, listOf(adId), callback)
    }

    companion object {
        @Volatile
        private var instance: AdDispatcher? = null

        @JvmStatic
        fun getInstance(): AdDispatcher =
            instance ?: synchronized(this) { instance ?: AdDispatcher().also { instance = it } }
    }
}
