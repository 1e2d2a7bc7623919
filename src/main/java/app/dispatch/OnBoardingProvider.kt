/*
 * Builds the onboarding screen's parts on demand, returning one object per call as Any? that the
 * caller casts. Kind 0 creates the ad placement observer and gives it lambdas that create
 * providers of kinds 4 and 5, so the ad container and shimmer views are read from the binding only
 * when the observer calls them. Kinds 4 and 5 require the activity's binding to be an
 * AbstractOnboardingBinding. Kind 1 builds the slide adapter, 2 the ad loader, 3 the delegate, and
 * any other kind logs a page impression.
 */
package app.dispatch

import androidx.lifecycle.lifecycleScope
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import app.ads.AdStateListener
import app.databinding.AbstractOnboardingBinding
import app.devices.adapters.FragmentListAdapter
import app.onboarding.slides.ExtraSlideActionFragment
import app.onboarding.slides.ExtraSlideFragment
import app.placement.AdPlacementObserver
import app.placement.ScreenType
import app.slides.ViewFinder
import app.splash.ads.SplashAdLoader
import app.dialog.AnalyticsTracker
import com.utility.remotetv.ui.onboarding.OnBoardingActivity

/**
 * Supplies the lazily created parts of [OnBoardingActivity]; [kind] selects which one.
 */
class OnBoardingProvider(val activity: OnBoardingActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return AdPlacementObserver(
                    activity,
                    ScreenType.ONBOARDING,
                    activity,
                    { OnBoardingProvider(activity, 4).invoke() as FrameLayout },
                    { OnBoardingProvider(activity, 5).invoke() as ShimmerFrameLayout }
                )
            }
            1 -> {
                // The old flow starts from pages [0,1,2,3]. With extra slides, inserting at 3 and
                // then at 2 gives [0,1,Action,2,Extra,3]. The new flow starts from [0,2,3] and
                // becomes [0,2,Extra,3].
                val slidesList: ArrayList<Any> = if (!activity.preferenceHelper.isUseFlowNewAds2) {
                    val list = arrayListOf<Any>(
                        ViewFinder.newInstance(0),
                        ViewFinder.newInstance(1),
                        ViewFinder.newInstance(2),
                        ViewFinder.newInstance(3)
                    )
                    if (activity.shouldShowExtraSlides()) {
                        // The insertion order matters: adding at index 2 first would shift the
                        // later insertion to [0,1,Action,Extra,2,3].
                        list.add(3, ExtraSlideFragment())
                        list.add(2, ExtraSlideActionFragment())
                    }
                    list
                } else {
                    val list = arrayListOf<Any>(
                        ViewFinder.newInstance(0),
                        ViewFinder.newInstance(2),
                        ViewFinder.newInstance(3)
                    )
                    if (activity.shouldShowExtraSlides()) {
                        list.add(2, ExtraSlideFragment())
                    }
                    list
                }
                return FragmentListAdapter(activity, slidesList)
            }
            2 -> {
                return SplashAdLoader(
                    activity,
                    activity.lifecycleScope,
                    activity.preferenceHelper
                ).apply { loadListener = AdStateListener(activity, 1) }
            }
            3 -> {
                return OnBoardingDelegate(activity)
            }
            4 -> {
                return (activity.binding as AbstractOnboardingBinding).frameContainer
            }
            5 -> {
                return (activity.binding as AbstractOnboardingBinding).nativeAdsShimmer.shimmerLayout
            }
            else -> {
                // The page index is zero-based, so index 0 logs native_onboarding1_impression.
                // Unit is returned to fit the Any? result type.
                AnalyticsTracker.logEvent("native_onboarding${activity.currentPageIndex() + 1}_impression")
                return Unit
            }
        }
    }
}
