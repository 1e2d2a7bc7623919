/*
 * loadAppOpenAd calls callback.onNextAction synchronously, so the caller's next step runs before
 * the call returns. Instances come from getInstance, which creates one lazily under a lock.
 */
package app.ads

import adsmanager.AdCallback
import android.app.Activity

/**
 * Loads app-open ads for the splash through the ad wrapper. The ads SDK is a stand-in that never
 * fills a request, so a load ends with onNextAction.
 */
class AdManager private constructor() {
    /** The unit of the next load; set before each call. */
    var adUnitId: String = ""

    fun loadAppOpenAd(activity: Activity, callback: AdCallback) {
        callback.onNextAction()
    }

    companion object {
        @Volatile
        private var instance: AdManager? = null

        @JvmStatic
        fun getInstance(): AdManager =
            instance ?: synchronized(this) { instance ?: AdManager().also { instance = it } }
    }
}
