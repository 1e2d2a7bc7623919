package com.utility.remotetv.ui.splash

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import appopen.AppResumeManager
import app.dispatch.ActionClickListener
import app.dispatch.ActionDispatcher
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractLoadingRelativeBinding as NativeFullScreenSplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nativeads.NativeAdHelper

/** The binding's ad slot and loading view (binding_1 and rlLoading of native_full_screen_splash). */
private val NativeFullScreenSplashBinding.flNativeAd get() = rootFrame
private val NativeFullScreenSplashBinding.rlLoading get() = loadingRoot

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class NativeSplashNewFlowActivity : BaseActivity<NativeFullScreenSplashBinding>(R.layout.native_full_screen_splash) {

    var loadingJob: Job? = null

    // Countdown config (3 giây - 1 giây)
    var countdownSeconds = 3
    /**
     * With 3 steps of 1000 ms, the skip button is enabled about 3 seconds after each resume.
     */
    val delayMillis = 1000L

    private var willResume: Boolean = false

    /** Once set, ActionDispatcher kind 3 no longer opens MainActivity from this splash. */
    var timeout: Boolean = false

    /** Set once the placement's native ad has loaded (NativeSplashFlowLambda kind 1). */
    var adLoaded: Boolean = false

    private val analyticsTracker: NativeAdHelper by lazy { NativeAdHelper(this) }

    override fun setupViews() {
        analyticsTracker.setPlacement("native_splash_full")
        // The second callback (no ad) moves on to the main screen.
        analyticsTracker.setCallbacks({ }, { ActionDispatcher(this, 3)(null) })

        analyticsTracker.load()

        setupNativeAd()
    }

    fun setupNativeAd() {
        runCatching {
            // Logic hiển thị native ads trên splash
            binding.rlLoading.visibility = View.GONE
            binding.flNativeAd.visibility = View.VISIBLE
            binding.flNativeAd.isEnabled = false

            binding.flNativeAd.findViewById<View>(R.id.tvSkip)?.apply {
                // Skip starts disabled and is enabled only when the countdown in onResume
                // completes.
                isEnabled = false
                setOnClickListener(ActionClickListener(this@NativeSplashNewFlowActivity, 1))
            }
            Unit
        }
    }

    private fun superDestroy() {
        super.onDestroy()
    }

    override fun onDestroy() {
        // Set to true on destroy and reset to false on every resume, so it reads true only once
        // the splash is gone.
        AppResumeManager.getInstance().isNativeSplashClosed = true
        superDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadingJob?.cancel()
        // The previous countdown is cancelled and restarted from 3, so leaving and returning
        // resets the wait.
        loadingJob = lifecycleScope.launch {
            countdownSeconds = 3
            while (countdownSeconds > 0) {
                delay(delayMillis)
                countdownSeconds--
            }
            binding.flNativeAd.findViewById<View>(R.id.tvSkip)?.isEnabled = true
        }
        AppResumeManager.getInstance().isNativeSplashClosed = false
    }
}
