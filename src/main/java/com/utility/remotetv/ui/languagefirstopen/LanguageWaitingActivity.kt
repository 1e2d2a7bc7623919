/*
 * Shows a holding screen with the web language list and a native ad, then, after a delay read from
 * preferences, passes Lfo1 to CloseableUtils.openScreen and finishes. onCreate logs an optional
 * event and starts the ad load, while setupViews fills the list and starts the timed coroutine.
 * The coroutine runs in lifecycleScope, so it ends if the screen is destroyed first.
 */
package com.utility.remotetv.ui.languagefirstopen

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerLayoutBase
import app.dialog.AnalyticsTracker
import app.dialog.UiUtils
import app.tv.discovery.BaseActivity
import javax.inject.Inject
import com.utility.remotetv.ui.feature.appPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.language.LanguageAdapter
import navigation.CloseableUtils
import app.language.WaitingScreenProvider
import app.placement.AdPlacementObserver
import app.settings.AppPreferences

@AndroidEntryPoint
class LanguageWaitingActivity : BaseActivity<RecyclerLayoutBase>(R.layout.activity_language_waiting) {
    @Inject lateinit var preferenceHelper: AppPreferences

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        addOnContextAvailableListener { preferenceHelper = appPreferences() }
    }

    private val nativeAdLoader by lazy {
        WaitingScreenProvider(this@LanguageWaitingActivity, 0).invoke() as AdPlacementObserver
    }
    private val languageAdapter by lazy { LanguageAdapter(listener = {}) }

    companion object {
        const val requestCode = 0
    }

    override fun setupViews() {
        val languageList = UiUtils.webLanguageItems
        languageAdapter.setLanguages(languageList)
        binding.recyclerView.adapter = languageAdapter
        lifecycleScope.launch {
            // delay_time is taken as milliseconds by delay; for example, 3000 waits three seconds
            // before the resume check.
            val delayTime = preferenceHelper.adsLanguage.delay_time.toLong()
            delay(delayTime)
            // Waits until the screen is in the foreground again rather than staying here for good.
            lifecycle.withResumed { }
            // Checked again after withResumed returns, so the move to Lfo1 happens only while the
            // screen is still resumed.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val offset = LanguageActivity2.scrollOffset
                CloseableUtils.openScreen(this@LanguageWaitingActivity, LanguageScreenType.Lfo.Lfo1)
                finish()
                overridePendingTransition(0, 0)

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val trackingUfo = preferenceHelper.isTrackingUfo
        if (trackingUfo) {
            AnalyticsTracker.logEvent("ufo_language_waiting")
        }

        // The tag is set and the empty callbacks are attached before loadAd starts the request.
        nativeAdLoader.showAdWithTag("native_language_waiting")
        AdPlacementObserver.addAdCallback(nativeAdLoader,
            onAdFailed = {},
            onAdClosed = {}
        )

        nativeAdLoader.loadAd()
    }
}
