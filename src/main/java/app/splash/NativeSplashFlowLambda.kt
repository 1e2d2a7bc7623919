/*
 * Supplies the new-flow splash's small callbacks as one () -> Any. Type 0 builds the SPLASH_FULL
 * placement observer, 1 handles a loaded ad, 2 returns the native ad frame, and any other value
 * returns the native shimmer.
 */
package app.splash

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import app.placement.AdPlacementObserver
import app.placement.ScreenType
import com.utility.remotetv.ui.splash.NativeSplashNewFlowActivity
import kotlinx.coroutines.launch

// `type` selects which of the activity's small callbacks this instance stands for.
internal class NativeSplashFlowLambda(
    private val activity: NativeSplashNewFlowActivity,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        // The observer gets the ad frame and the shimmer lazily, through instances of types 2 and
        // 3.
        0 -> AdPlacementObserver(
            activity,
            ScreenType.SPLASH_FULL,
            activity,
            NativeSplashFlowLambda(activity, 2) as () -> FrameLayout,
            NativeSplashFlowLambda(activity, 3) as () -> ShimmerFrameLayout,
        )

        1 -> {
            activity.adLoaded = true
            // Any earlier loadingJob is cancelled before a new countdown replaces it, so only the
            // newest countdown started here keeps running.
            activity.loadingJob?.cancel(null)
            with(activity) {
                loadingJob = lifecycleScope.launch { nativeSplashCountdown(activity) }
            }
            activity.setupNativeAd()
            Unit
        }

        2 -> activity.binding.flNativeAd
        else -> activity.binding.loadingInclude.shimmerContainerNative
    }
}
