/*
 * Runs an onboarding pager whose title, description and indicator sit outside the pages and are
 * refreshed by updateContent from the pager position. The number of slides and their text depend
 * on isUseFlowNewAds2 and shouldShowExtraSlides. The next button moves forward one page at a time.
 * On the last page it leaves the flow: straight to FeatureActivity when all ads are off, otherwise
 * through an ad path chosen by titleIndex, buttonIndex and finalIndex. goToFeature records
 * onboarding as done and finishes this activity, while OnBoardingProvider lazily builds the ad
 * loader, pager adapter and a further loader as kinds 0, 1 and 2.
 */
package com.utility.remotetv.ui.onboarding

import app.devices.adapters.FragmentListAdapter
import adsinit.AdsInitializer
import android.content.Intent
import android.view.View
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.feature.FeatureActivity
import com.utility.remotetv.ui.splash.NativeSplashActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractOnboardingBinding
import app.dispatch.ActionClickListener
import dispatch.NativeSplashLauncher
import dispatch.PageChangeCallback
import interstitial.AdManager
import app.dispatch.InterstitialCallback
import javax.inject.Inject
import com.utility.remotetv.ui.feature.appPreferences
import app.dispatch.OnBoardingProvider
import app.placement.AdPlacementObserver
import app.settings.AppPreferences
import utils.UpdateUtils

@AndroidEntryPoint
class OnBoardingActivity : BaseActivity<AbstractOnboardingBinding>(
    R.layout.activity_on_boarding
) {

    @Inject
    lateinit var preferenceHelper: AppPreferences

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        // appPreferences() runs once the context is available during onCreate. Reading
        // preferenceHelper before that throws.
        addOnContextAvailableListener { preferenceHelper = appPreferences() }
    }

    private val nativeSplashLoader by lazy {
        OnBoardingProvider(this, 0).invoke() as AdPlacementObserver
    }

    // The slides of the current flow, as many as the titles (OnBoardingProvider kind 1).
    private val pagerAdapter by lazy {
        OnBoardingProvider(this, 1).invoke() as FragmentListAdapter
    }

    /**
     * All three start at 1. onNextClicked compares each with 3, in this order, to pick the exit
     * path.
     */
    private var titleIndex = 1
    private var buttonIndex = 1
    private var finalIndex = 1

    override fun setupViews() {
        nativeSplashLoader.showAdWithTag("native_onboarding")

        // Closing the ad and failing to show it both refresh the text, so the page text is redrawn
        // either way.
        AdPlacementObserver.addAdCallback(
            nativeSplashLoader,
            onAdClosed = {
                updateContent()
            },
            onAdFailed = {
                updateContent()
            }
        )

        // Runs at once, before the adapter is set, while the pager position is 0, so the first
        // title shows without waiting on the ad.
        updateContent()
        binding.indicatorView.setIndicatorActive(0)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(
            PageChangeCallback(this, 0)
        )
        binding.nextText.setOnClickListener(ActionClickListener(this, 0))
    }

    /**
     * Returns the current pager index.
     */
    fun currentPageIndex(): Int = binding.pager.currentItem

    /**
     * Returns true if the N017 feature is enabled and update mode is active.
     */
    fun shouldShowExtraSlides(): Boolean =
        preferenceHelper.isN017Enabled() && UpdateUtils.isUpdateMode(this)

    override fun setupTransparentStatus() = Unit

    fun updateContent() {
        val isUseFlowNewAds = preferenceHelper.isUseFlowNewAds2()
        val includeUpdate = shouldShowExtraSlides()
        // The old flow has four slides, or five with extra slides, where the fifth repeats the
        // support-various-devices text. The new flow has three slides, and extra slides add none.
        val titles = if (!isUseFlowNewAds) mutableListOf(
            getString(R.string.smart_remote_and_casting),
            getString(R.string.multiple_remote_types),
            getString(R.string.screen_mirroring),
            getString(R.string.support_various_devices)
        ) else {
            mutableListOf(
                getString(R.string.smart_remote_and_casting),
                getString(R.string.screen_mirroring),
                getString(R.string.support_various_devices)
            )
        }
        val contents = if (!isUseFlowNewAds) mutableListOf(
            getString(R.string.description_smart_remote),
            getString(R.string.description_customize_2_control_patterns),
            getString(R.string.description_onboarding_screen_mirroring),
            getString(R.string.support_various_devices_content)
        ) else {
            mutableListOf(
                getString(R.string.description_smart_remote),
                getString(R.string.description_onboarding_screen_mirroring),
                getString(R.string.support_various_devices_content)
            )
        }
        if (includeUpdate) {
            if (!isUseFlowNewAds) {
                titles.add(getString(R.string.support_various_devices))
                contents.add(getString(R.string.support_various_devices_content))
            }
        }
        // The indicator dots follow the text list, for example 5 for the old flow with extra
        // slides.
        binding.indicatorView.setIndicatorMaxCount(titles.size)
        // Shift the pager position back over the extra slides to get the content index
        var currentIndex = currentPageIndex()
        if (shouldShowExtraSlides()) {
            if (!preferenceHelper.isUseFlowNewAds2()) {
                // In the old flow, positions 0, 1, 2, 3, 4 and 5 map to 0, 1, 1, 2, 2 and 3, so
                // positions 1 and 2 share text, and so do 3 and 4.
                if (currentIndex >= 4) currentIndex -= 2 else if (currentIndex >= 2) currentIndex -= 1
            } else {
                // In the new flow, position 3 shows index 2 and position 4 shows index 3.
                if (currentIndex >= 3) currentIndex -= 1
            }
        }
        // An index past the end of the list gives empty text instead of throwing, for example
        // index 3 in the three-item new flow.
        val title = titles.getOrNull(currentIndex) ?: ""
        val content = contents.getOrNull(currentIndex) ?: ""
        binding.indicatorView.setIndicatorActive(currentIndex)
        binding.titleText.text = title
        binding.descriptionText.text = content
    }

    /**
     * resumedFromStop is true only from onStop until the next onResume.
     */
    private var resumedFromStop = false
    private var stopped = false

    override fun onResume() {
        super.onResume()
        if (!resumedFromStop) {
            return
        }
        resumedFromStop = false
    }

    override fun onStop() {
        super.onStop()
        resumedFromStop = true
    }

    fun onNextClicked() {
        // The last page is the adapter's final fragment. With 4 fragments, position 3 leaves the
        // flow, and positions 0 to 2 step forward.
        if (currentPageIndex() == pagerAdapter.fragments.size - 1) {
            if (!preferenceHelper.isAllAdsEnabled()) {
                goToFeature()
                return
            }

            // titleIndex 3 makes AdsInitializer show nativeSplashLauncher, buttonIndex 3 shows an
            // interstitial, and finalIndex 3 opens NativeSplashActivity. Both ad paths reach
            // goToFeature whether the ad closes or fails.
            if (titleIndex == 3) {
                AdsInitializer.getInstance().showAd(this@OnBoardingActivity, nativeSplashLauncher)
            } else if (buttonIndex == 3) {
                AdManager.getInstance().showInterstitial(
                    this@OnBoardingActivity,
                    object : InterstitialCallback {
                        override fun onAdClosed() {
                            goToFeature()
                        }

                        override fun onAdFailedToShow() {
                            goToFeature()
                        }
                    },
                )
            } else if (finalIndex == 3) {
                val intent = Intent(this@OnBoardingActivity, NativeSplashActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                goToFeature()
            }
        } else {
            // Passing false jumps to the next page without smooth scrolling.
            binding.pager.setCurrentItem(currentPageIndex() + 1, false)
        }
    }

    fun setContentVisible(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the views' space, so the layout does not shift when
        // they return.
        binding.titleText.visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
        binding.descriptionText.visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
        binding.indicatorView.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.nextText.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * This is a plain lazy, not a delegate, so callers get a Lazy and must read .value to build
     * the loader.
     */
    val nativeAdLoader = lazy {
        OnBoardingProvider(this, 2).invoke()
    }

    /**
     * Both outcomes lead to goToFeature, so the flow ends the same way whether the ad shows or
     * not.
     */
    private val nativeSplashLauncher by lazy {
        NativeSplashLauncher(
            this,
            enableLoadingLabel = true,
            onAdClosed = {
                goToFeature()
            },
            onAdFailed = {
                goToFeature()
            },
        )
    }

    fun goToFeature() {
        // The done flag is written before the next screen starts, and finish() removes this screen
        // from the back stack.
        preferenceHelper.setBoolean("is_done_onboarding", true)
        val intent = Intent(this@OnBoardingActivity, FeatureActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

}
