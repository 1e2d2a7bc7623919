/*
 * Preloads a native ad for a placement, but only when the placement is enabled and the repository
 * has no ad for its aspect ratio and unit ids.
 */
package app.placement

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.nordazo.NativeAdRepository
import java.lang.ref.WeakReference

object PlacementShower {
    /**
     * Replaced on every enabled call; held weakly so the singleton does not keep the activity
     * alive.
     */
    var activityRef: WeakReference<Activity?>? = null
    val adManagerLazy: Lazy<Any?> = lazy { NativeAdRepository.getInstance() }

    fun showPlacement(activity: FragmentActivity, placement: ScreenType, retryDelay: Int = 1, bufferCount: Int = retryDelay) {
        if (placement.isEnabled.invoke()) {
            activityRef = WeakReference<Activity?>(activity)
            val adManager = adManagerLazy.value as NativeAdRepository
            val adUnitIds = placement.adUnitIds
            val aspectRatio = placement.aspectRatio
            // Skips the preload when a matching ad is already held; retryDelay is passed through
            // to preload.
            if (!adManager.hasAd(aspectRatio, adUnitIds)) {
                activityRef?.get()?.let {
                    (adManagerLazy.value as NativeAdRepository).preload(it, adUnitIds, aspectRatio, retryDelay)
                }
            }
        }
    }
}
