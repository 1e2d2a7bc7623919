/*
 * Runs the launch screen: setupViews updates the first-open tracking flags, turns off app-resume
 * ads and starts billing, and decideNextScreen sets up the resume-ad IDs, preloads interstitials
 * for the next screen and waits on SplashAdLoader.checkLoadAds before calling showSplashAd.
 * showSplashAd shows the first loaded ad, or navigates straight away. navigateNext turns resume
 * ads back on, picks the next activity and finishes the splash. onStop and onResume work as a
 * pair: only after a real stop does onResume rerun decideNextScreen or retry the splash ad chosen
 * earlier.
 */
package com.utility.remotetv.ui.splash

import adload.AdLoadState
import nordazo.AdConfig
import app.placement.ScreenType
import adsmanager.AdCallback
import adsmanager.AdsConsentUtils
import adsmanager.AppOpenManager
import adsmanager.ConsentManager
import app.splash.ads.SplashAdLoader
import app.splash.billingInitializer
import adstate.SplashAdType
import android.annotation.SuppressLint
import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.databinding.SplashAdsBinding
import app.ads.BannerAdHelper
import app.splash.SplashDependencyFactory
import androidx.lifecycle.lifecycleScope
import azads.AzAds
import com.utility.remotetv.ui.feature.FeatureActivity
import com.utility.remotetv.ui.languagefirstopen.LanguageScreenType
import com.utility.remotetv.ui.languagefirstopen.LanguageWaitingActivity
import com.utility.remotetv.ui.languagefirstopen.Lfo1Activity
import com.utility.remotetv.ui.onboarding.OnBoardingActivity
import common.languageItems
import common.logEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.isNetworkAvailable
import app.settings.AppPreferences
import app.remoteconfig.RemoteConfigInitializer
import app.splash.MultiActivityBase

/**
 * Suppresses the lint warning for a launch activity that does not use the platform SplashScreen
 * API.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : MultiActivityBase<SplashAdsBinding>(0) {
    /**
     * Set in onStop and cleared in onResume, so the resume logic runs only after a real return
     * from the background and never on the first onResume after creation.
     */
    private var wasStopped = false
    /**
     * When true at a resume after a stop, decideNextScreen runs again and no ad is retried.
     */
    var isLaunchPending = false
    /**
     * showSplashAd clears this and shouldNavigate before it shows an interstitial or app-open ad,
     * and sets both to true when no ad is loaded and it navigates directly.
     */
    var adShown = false
    var shouldNavigate = false
    @Inject lateinit var preferenceHelper: AppPreferences
    private var adCallback: RemoteConfigInitializer? = null
    /**
     * Starts true; initAdsNetwork overwrites it with the consent check result.
     */
    var isAdsReady = true
    /**
     * showSplashAd reads these three states in the order interstitial, app open, native, and only
     * LOADED counts.
     */
    var interstitialState = AdLoadState.NONE
    var appOpenState = AdLoadState.NONE
    var nativeState = AdLoadState.NONE
    /** Set when the splash's own native ad (SplashAdListener) failed to load. */
    var adFailed = false
    /** The splash's ad loader and banner helper, built by SplashDependencyFactory kinds 0 and 1. */
    val splashAdLoader = lazy { SplashDependencyFactory(this, 0).invoke() as SplashAdLoader }
    val bannerHelper = lazy { SplashDependencyFactory(this, 1).invoke() as BannerAdHelper }
    private val languageCallback = lazy {
        object : AdCallback() {
            override fun onNextAction() {
                navigateNext()
            }
        }
    }

    private val onboardingCallback = lazy {
        object : AdCallback() {
            override fun onNextAction() {
                navigateNext()
            }
        }
    }

    private val interstitialCallback = lazy {
        object : AdCallback() {
            override fun onNextAction() {
                navigateNext()
            }
        }
    }

    /**
     * Trace: on the first launch isUserFirstOpen is false, so it becomes true and isTrackingUfo
     * keeps its value. On each later launch isTrackingUfo is set to false, so "ufo_splash" can be
     * logged only on the first launch.
     */
    override fun setupViews() {
        if (preferenceHelper.isUserFirstOpen) {
            preferenceHelper.isTrackingUfo = false
        } else {
            preferenceHelper.isUserFirstOpen = true
        }
        if (preferenceHelper.isTrackingUfo) {
            logEvent("ufo_splash")
        }
        // Stays off until navigateNext sets it back to true.
        AppOpenManager.getInstance().isAppResumeEnabled = false
        // Billing setup runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            billingInitializer(this@SplashActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after creation returns here, because only onStop sets wasStopped.
        if (!wasStopped) return
        wasStopped = false
        if (isLaunchPending) {
            lifecycleScope.launch { decideNextScreen(this@SplashActivity) }
            return
        }
        // No ad is retried when all ads are off or the new-flow path is on.
        if (!preferenceHelper.isAllAdsEnabled) return
        if (preferenceHelper.isUseFlowNewAds2) return

        // Coming back from the background: retry the splash ad that was chosen before leaving
        when (SplashAdLoader.currentAdType) {
            SplashAdType.INTERSTITIAL -> {
                AzAds.getInstance().retryShowSplashInterstitial(this, object : AdCallback() {
                    override fun onNextAction() {
                        navigateNext()
                    }
                })
            }

            SplashAdType.NATIVE -> {
                // A native ad that is still loading is handed to NativeSplashActivity, which gets
                // the uninstall flag passed through. Otherwise the app moves on with no ad.
                if (SplashAdLoader.nativeLoading.get()) {
                    Intent(this, NativeSplashActivity::class.java).apply {
                        putExtra("KEY_OPEN_UNINSTALL", intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false))
                    }.also(::startActivity)
                    finish()
                } else {
                    navigateNext()
                }
            }

            SplashAdType.APP_OPEN -> AppOpenManager.getInstance().retryShowAppOpenSplash(this, object : AdCallback() {
                override fun onNextAction() {
                    navigateNext()
                }
            })

            else -> navigateNext()
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    /** The splash helpers' name for [navigateNext]. */
    fun navigateToNextScreen() = navigateNext()

    /**
     * The first matching case wins. For example, a user who has not finished the language step
     * goes to the language screen even if onboarding is also unfinished. The new-flow case calls
     * finish and returns, so the finish at the end is not reached twice.
     */
    fun navigateNext() {
        AppOpenManager.getInstance().isAppResumeEnabled = true
        when {
            preferenceHelper.isUseFlowNewAds2 && preferenceHelper.isFirstOpen2 -> {
                startActivity(Intent(this, NativeSplashNewFlowActivity::class.java))
                finish()
                return
            }

            intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false) -> {
                Intent(this, FeatureActivity::class.java).apply {
                    putExtra("KEY_OPEN_UNINSTALL", true)
                }.also(::startActivity)
            }

            !preferenceHelper.readBoolean("is_done_language") -> {
                // Clears the selection on the shared languageItems, so the language screen opens
                // with nothing chosen.
                languageItems.forEach { it.isChoose = false }
                // When the language ad is enabled, the waiting screen is shown before the first
                // language screen.
                if (preferenceHelper.adsLanguage.isEnable()) {
                    startActivity(Intent(this, LanguageWaitingActivity::class.java))
                } else {
                    val intent = Intent(this, Lfo1Activity::class.java).apply {
                        putExtra("ARG_SCREEN_TYPE", LanguageScreenType.Lfo.Lfo1)
                    }
                    startActivity(intent)
                }
            }

            !preferenceHelper.readBoolean("is_done_onboarding") -> {
                startActivity(Intent(this, OnBoardingActivity::class.java))
            }

            else -> {
                // These flags are set only on the returning-user path to FeatureActivity.
                preferenceHelper.setBoolean("IS_SHOW_BEFORE_STARTED_REMOTE", true)
                preferenceHelper.setBoolean("IS_SHOW_BEFORE_STARTED_CAST", true)
                startActivity(Intent(this, FeatureActivity::class.java))
            }
        }
        // Removes the splash, so Back from the new screen does not return to it.
        finish()
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * First sets the resume-ad IDs, then preloads and loads ads only when all ads are enabled
         * and the network is available. Otherwise it navigates at once.
         */
        fun decideNextScreen(activity: SplashActivity) {
            if (activity.preferenceHelper.adResumeEnabled && activity.preferenceHelper.isAllAdsEnabled) {
                if (activity.preferenceHelper.adResumeAltEnabled && activity.preferenceHelper.isAllAdsEnabled) {
                    // The alternate resume ID is assigned only when both resume flags and all ads
                    // are enabled.
                    AppOpenManager.getInstance().appResumeAltAdId = "YOUR_APP_RESUME_AD_UNIT_ID"
                }
            } else {
                AppOpenManager.getInstance().isAppResumeEnabled = false
                // When resume ads are disabled, resume is switched off and the plain resume ID is
                // replaced.
                AppOpenManager.getInstance().appResumeAdId = "off_app_resume"
            }
            if (activity.preferenceHelper.isAllAdsEnabled && activity.isNetworkAvailable) {
                logEvent("enable_load_ads")
                // Preload the interstitials of the screen that follows the splash
                if (!activity.intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false)) when {
                    !activity.preferenceHelper.readBoolean("is_done_language") -> {
                        if (activity.preferenceHelper.adsLanguage.isEnable()) {
                            AdConfig.preloadInterScreen(activity, ScreenType.LANGUAGE_LOADING)
                        }
                        AdConfig.preloadInterScreen(activity, ScreenType.LANGUAGE_1)
                        AdConfig.preloadInterScreen(activity, ScreenType.LANGUAGE_2)
                    }

                    !activity.preferenceHelper.readBoolean("is_done_onboarding") -> {
                        AdConfig.preloadInterScreen(activity, ScreenType.ONBOARDING, 4)
                    }

                    else -> {
                        AdConfig.preloadInterScreen(activity, ScreenType.FEATURE_1)
                        AdConfig.preloadInterScreen(activity, ScreenType.FEATURE_2)
                    }
                }
                // The wait-and-show step is skipped only when the new flow is on and isFirstOpen2
                // is false. For example, with the new flow on and isFirstOpen2 true, SPLASH_FULL
                // is also preloaded.
                if (!activity.preferenceHelper.isUseFlowNewAds2 || activity.preferenceHelper.isFirstOpen2) {
                    if (activity.preferenceHelper.isUseFlowNewAds2 && activity.preferenceHelper.isFirstOpen2) {
                        AdConfig.preloadInterScreen(activity, ScreenType.SPLASH_FULL)
                    }
                    // Reset to false before the waiter starts, so first { it } suspends until the
                    // loader sets it true again and does not react to a true left from an earlier
                    // run.
                    SplashAdLoader.checkLoadAds.value = false
                    activity.lifecycleScope.launch {
                        SplashAdLoader.checkLoadAds.first { it }
                        showSplashAd(activity)
                    }
                }
                if (activity.preferenceHelper.isAllAdsEnabled) {
                    // Runs in its own Main-dispatcher scope, which is not tied to the activity
                    // lifecycle and is not cancelled with the activity.
                    CoroutineScope(Dispatchers.Main).launch { SplashAdLoader.loadSplashAds(activity) }
                }
            } else {
                // With ads disabled or no network, the splash goes straight to the next screen.
                activity.navigateNext()
            }
        }

        /**
         * Requests consent, reads canRequestAds, and initializes the ad network whatever the
         * result. It stores the result in isAdsReady and navigates at once when ads cannot be
         * requested.
         */
        suspend fun initAdsNetwork(activity: SplashActivity) {
            val consentManager = ConsentManager(activity)
            consentManager.requestConsent(false, "", false)
            val isReady = AdsConsentUtils.canRequestAds(consentManager.activity)
            AzAds.getInstance().initAdsNetwork()
            activity.isAdsReady = isReady
            if (!isReady) activity.navigateNext()
        }

        /**
         * Does nothing when all ads are disabled. Example: with interstitial NONE and both app
         * open and native LOADED, the app-open ad is shown, because the interstitial is checked
         * first.
         */
        fun showSplashAd(activity: SplashActivity) {
            if (activity.preferenceHelper.isAllAdsEnabled) {
                when {
                    activity.interstitialState == AdLoadState.LOADED -> {
                        activity.adShown = false
                        activity.shouldNavigate = false
                        AzAds.getInstance().showSplashInterstitial(activity, activity.interstitialCallback.value)
                    }

                    activity.appOpenState == AdLoadState.LOADED -> {
                        activity.adShown = false
                        activity.shouldNavigate = false
                        AppOpenManager.getInstance().showAppOpenSplash(activity, object : AdCallback() {
                            override fun onNextAction() {
                                activity.navigateNext()
                            }
                        })
                    }

                    activity.nativeState == AdLoadState.LOADED -> {
                        Intent(activity, NativeSplashActivity::class.java).apply {
                            putExtra(
                                "KEY_OPEN_UNINSTALL", activity.intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false)
                            )
                        }.also(activity::startActivity)
                        // Finishes so that NativeSplashActivity takes the splash's place.
                        activity.finish()
                    }

                    else -> {
                        activity.adShown = true
                        activity.shouldNavigate = true
                        // Does not navigate when the activity is already finishing, which avoids
                        // starting a second next screen.
                        if (!activity.isFinishing) {
                            activity.navigateNext()
                        }
                    }
                }
            }
        }
    }
}
