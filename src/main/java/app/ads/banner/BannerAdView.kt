/*
 * Implements NativeAdView so screens can treat banner and native slots alike. attachTo must come
 * before load, since load touches only a container that is already attached; a container attached
 * later stays as it is.
 */
package app.ads.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig
import nativeads.NativeAdView

/**
 * A banner slot of a screen. The ads SDK is a stand-in that never fills, so a load (or a config
 * that may not show) leaves the container empty and hidden.
 */
open class BannerAdView(val activity: Activity, val lifecycleOwner: LifecycleOwner, val config: AdConfig) : NativeAdView {
    private var container: ViewGroup? = null

    override fun attachTo(container: ViewGroup) {
        this.container = container
    }

    override fun load() {
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }
}
