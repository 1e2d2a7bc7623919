package app.language

import app.databinding.LanguageBaseBinding
import app.placement.AdPlacementObserver
import app.placement.ScreenType
import com.utility.remotetv.ui.languagefirstopen.Lfo2Activity
import kotlin.jvm.functions.Function0

/**
 * Type 0 builds the observer for the second language screen. It passes providers of type 1, which
 * returns the ad frame, and of any other type, which returns the native shimmer container.
 */
class Lfo2ScreenProvider(val activity: Lfo2Activity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> AdPlacementObserver(
                activity,
                ScreenType.LANGUAGE_2,
                activity,
                Lfo2ScreenProvider(activity, 1),
                Lfo2ScreenProvider(activity, 2)
            )

            1 -> {
                val binding=activity.binding as LanguageBaseBinding
                binding.frAds
            }

            else -> {
                val binding= activity.binding as LanguageBaseBinding
                binding.nativeAds.shimmerContainerBanner
            }
        }
    }
}
