/*
 * Returns a part of LanguageWaitingActivity's LANGUAGE_LOADING screen chosen by type. Type 0
 * builds an AdPlacementObserver, type 1 returns the binding's frameLayout, and any other type
 * returns the shimmer layout under shimmerBinding. The observer's two lambdas create providers of
 * types 1 and 2, so those views are looked up only when the lambdas run.
 */
package app.language

import app.databinding.RecyclerLayoutBase
import app.placement.AdPlacementObserver
import app.placement.ScreenType
import com.utility.remotetv.ui.languagefirstopen.LanguageWaitingActivity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.functions.Function0

class WaitingScreenProvider(val activity: LanguageWaitingActivity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> AdPlacementObserver(
                activity,
                ScreenType.LANGUAGE_LOADING,
                activity,
                { WaitingScreenProvider(activity, 1).invoke() as FrameLayout },
                { WaitingScreenProvider(activity, 2).invoke() as ShimmerFrameLayout }
            )

            1 -> {
                val binding=activity.binding as RecyclerLayoutBase
                binding.frameLayout
            }

            else -> {
                val binding= activity.binding as RecyclerLayoutBase
                binding.shimmerBinding.shimmerLayout
            }
        }
    }
}
