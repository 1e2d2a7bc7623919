// Stand-in for the ad wrapper library's banner helper on the AdLoader base (real name not known; the library is
// not served): the splash's banner slot (SplashDependencyFactory kind 1). No ad ever loads, so a request leaves
// the container empty and hidden (the no-ad path).
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class BannerAdHelper(activity: Activity, lifecycleOwner: LifecycleOwner, config: AdConfig) :
    AdLoader(activity, lifecycleOwner, config) {
    private var container: FrameLayout? = null

    fun setBannerContentView(container: FrameLayout) {
        this.container = container
    }

    fun requestAds() {
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }
}
