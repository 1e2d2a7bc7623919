/*
 * Holds one container per fragment; load clears and hides whichever container was attached last
 * and does nothing when none was attached.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The banner of a fragment. The ads SDK is a stand-in that never fills, so a load leaves the
 * container empty and hidden.
 */
class BannerAdLoader(val fragment: Fragment) {
    private var container: FrameLayout? = null

    fun attachContainer(container: FrameLayout) {
        this.container = container
    }

    fun load() {
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }
}
