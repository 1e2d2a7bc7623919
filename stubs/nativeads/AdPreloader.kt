// Stand-in for the vendor ad wrapper's native-ad preloader (nativeads.AdPreloader), whose library is not
// served: no ad network answers, so there is never an ad to show.
package nativeads

import android.app.Activity

class AdPreloader(val activity: Activity) {
    var screenName: String? = null
        private set

    fun setScreenName(name: String) {
        screenName = name
    }

    /** Shows the preloaded ad, if any; none is ever loaded here. */
    fun showAd() {}
}
