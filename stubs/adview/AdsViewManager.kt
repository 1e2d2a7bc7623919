// Stand-in for the vendor ad wrapper's banner manager of the cast screens (adview.AdsViewManager), whose library
// (over Google Mobile Ads) is not served: no ad ever loads, the container stays empty.
package adview

import android.app.Activity
import android.view.ViewGroup

class AdsViewManager(val activity: Activity) {
    private var container: ViewGroup? = null

    fun setAdContainer(container: ViewGroup) {
        this.container = container
    }

    /** No ad network here: the container is left empty. */
    fun loadAd() {
        container?.removeAllViews()
    }
}
