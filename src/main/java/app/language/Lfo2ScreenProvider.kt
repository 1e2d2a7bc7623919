/*
 * Returns a part of Lfo2Activity's LANGUAGE_2 screen chosen by type. Type 0 builds an
 * AdPlacementObserver, type 1 returns the binding's container, and any other type returns the
 * shimmer layout under nativeAds. The observer's two lambdas create providers of types 1 and 2, so
 * those views are looked up only when the lambdas run.
 */
package app.language

import app.databinding.LanguageBaseBinding
import app.placement.AdPlacementObserver
import app.placement.ScreenType
import com.utility.remotetv.ui.languagefirstopen.Lfo2Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.functions.Function0

class Lfo2ScreenProvider(val activity: Lfo2Activity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> AdPlacementObserver(
                activity,
                ScreenType.LANGUAGE_2,
                activity,
                { Lfo2ScreenProvider(activity, 1).invoke() as FrameLayout },
                { Lfo2ScreenProvider(activity, 2).invoke() as ShimmerFrameLayout }
            )

            1 -> {
                val binding=activity.binding as LanguageBaseBinding
                binding.container
            }

            else -> {
                val binding= activity.binding as LanguageBaseBinding
                binding.nativeAds.shimmerLayout
            }
        }
    }
}
