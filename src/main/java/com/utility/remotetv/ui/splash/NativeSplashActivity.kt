/*
 * Splash screen that loads a native ad in a coroutine and then wires the ad's next and skip
 * buttons to navigateNext. navigateNext chooses the following screen from preferences and an
 * intent extra, then finishes the splash. adsLoaded lets onResume wire the buttons again only
 * after the first load has completed.
 */
package com.utility.remotetv.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import appopen.AppOpenManager
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.feature.FeatureActivity
import com.utility.remotetv.ui.languagefirstopen.LanguageWaitingActivity
import constants.LanguageConstants
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoadingBinding as ActivityNativeSplashBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nativeads.NativeAdHelper
import preference.PreferenceHelper

/** The binding's ad slot (binding_1 of activity_native_splash). */
private val ActivityNativeSplashBinding.flNativeAd get() = container

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class NativeSplashActivity : BaseActivity<ActivityNativeSplashBinding>(R.layout.activity_native_splash) {

    /**
     * navigationJob follows the resume and pause cycle; loadingJob belongs to setupViews.
     */
    private var navigationJob: Job? = null
    private var loadingJob: Job? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Becomes true only after the load has returned and the buttons have been wired once.
     */
    var adsLoaded = false

    private val adsManager: NativeAdHelper by lazy { NativeAdHelper(this) }

    override fun setupViews() {
        adsLoaded = false

        // Cancelling first keeps a repeated setupViews from running two loads at the same time.
        loadingJob?.cancel()
        loadingJob = lifecycleScope.launch {
            adsManager.load()
            // The buttons are looked up inside the ad container, so they are wired only after the
            // load has returned.
            setupButtons()
            adsLoaded = true
        }
    }

    fun setupButtons() {
        // runCatching swallows any exception from the lookups, and the safe calls skip buttons
        // that are absent.
        runCatching {
            val btn = binding.flNativeAd.findViewById<View>(R.id.btnNext)
            val btnSkip = binding.flNativeAd.findViewById<View>(R.id.btnSkip)

            btn?.setOnClickListener { navigateNext() }
            btnSkip?.setOnClickListener { navigateNext() }
            Unit
        }
    }

    fun navigateNext() {
        AppOpenManager.getInstance().isSplashFinished = true
        // Only the first matching branch runs. For example, when shouldOpenFeature() is true, the
        // uninstall extra and the onboarding state are ignored.
        when{
            preferenceHelper.shouldOpenFeature() -> {
                val intent = Intent(this, FeatureActivity::class.java)
                startActivity(intent)
            }
            intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false) -> {

                val intentDup = Intent(
                    this, FeatureActivity::class.java
                )
                intentDup.putExtra("KEY_OPEN_UNINSTALL", true)
                startActivity(intentDup)
            }
            !preferenceHelper.getBoolean("is_done_onboarding") -> {
                val list = LanguageConstants.languages

                // Clears isChoose on every entry in the shared language list, so the language
                // screen starts with nothing chosen.
                list.forEach {
                    it.isChoose = false
                }
                val intent = Intent(this, LanguageWaitingActivity::class.java)
                startActivity(intent)
            }
            else -> {
                // Reached only once onboarding is done and neither earlier case applies.
                preferenceHelper.putBoolean("IS_SHOW_BEFORE_STARTED_REMOTE", true)
                preferenceHelper.putBoolean("IS_SHOW_BEFORE_STARTED_CAST", true)
                val intent = Intent(this, FeatureActivity::class.java)
                startActivity(intent)
            }
        }
        // Runs after every branch, so the splash does not stay in the back stack.
        finish()
    }

    override fun onPause() {
        super.onPause()

        navigationJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        navigationJob?.cancel()
        navigationJob = lifecycleScope.launch {
            // Before the first load completes, the loading job wires the buttons itself, so this
            // step only covers later resumes.
            if (adsLoaded) setupButtons()
        }
    }

    companion object {
        /** The flag NativeSplashClickListener reads before moving on (no variant sets another). */
        const val DEFAULT_FLAG = 0
    }
}
