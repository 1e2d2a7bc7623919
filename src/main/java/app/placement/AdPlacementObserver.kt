/*
 * Ties one screen placement's AdsManager to a lifecycle. The manager is built lazily by
 * CallbackTask kind 0 on first access. That access can come from loadAd, showAdWithTag,
 * addAdCallback or onDestroy. The activity is held weakly and cleared on destroy. showAdWithTag
 * resolves its views through suppliers at call time and wires a custom-content handler when
 * possible.
 */
package app.placement

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.model.AdLoadError
import app.tv.discovery.BaseActivity
import app.custom.OnCustomHandler
import app.nativead.AdsManager
import app.nativead.mediation.LoadMode
import com.facebook.shimmer.ShimmerFrameLayout
import java.lang.ref.WeakReference

class AdPlacementObserver(
    activity: BaseActivity<*>, val config: ScreenType, lifecycleOwner: LifecycleOwner,
    val adContainer: () -> FrameLayout, val shimmerView: () -> ShimmerFrameLayout
) : DefaultLifecycleObserver {
    /**
     * Nullable although the constructor argument is not; CallbackTask falls back to the activity
     * when this is null.
     */
    val lifecycleOwner: LifecycleOwner? = lifecycleOwner

    val activityRef = WeakReference<BaseActivity<*>?>(activity)

    /**
     * Uses the default synchronized lazy; CallbackTask is a Function0 that returns the manager.
     */
    val controller: Lazy<Any?> = lazy(
        CallbackTask(0, activity, this)
    )

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (controller.value as AdsManager).destroy()
        activityRef.clear()
        super.onDestroy(owner)
    }

    fun loadAd() {
        (controller.value as AdsManager).load(LoadMode.DEFAULT)
    }

    fun showAdWithTag(tag: String) {
        (controller.value as AdsManager).apply {
            // The suppliers run here, so the views are looked up when the ad is shown, not when
            // this object is constructed.
            setAdContainer(adContainer())
            setShimmerView(shimmerView())
            this.tag = tag
            activityRef.get()?.let {
                // Without custom content, or once the activity has been collected, any existing
                // onCustom handler is left unchanged.
                this@AdPlacementObserver.config.customContent ?: return@let
                onCustom = OnCustomHandler(2, this@AdPlacementObserver, it)
            }
        }
    }

    companion object {
        /**
         * Each call appends another listener, so repeated calls make every failure or close event
         * fire all of them.
         */
        @JvmStatic
        fun addAdCallback(
            controller: AdPlacementObserver,
            onAdFailed: ((AdLoadError) -> Unit)?,
            onAdClosed: (() -> Unit)?
        ) {
            (controller.controller.value as AdsManager).callbacks.listeners.add(
                NativeAdCallback(
                    onNativeAdLoaded = null,
                    onAdFailed = onAdFailed,
                    onAdShown = null,
                    onAdClosed = onAdClosed
                )
            )
        }
    }
}
