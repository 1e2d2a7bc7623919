/*
 * A waiting screen that spins a progress indicator and shows the flag and name of the language
 * stored under current_language_code. After 2 seconds it opens OnBoardingActivity and finishes
 * itself. Tapping the country name opens Lfo1Activity. While that screen is in front, the pending
 * switch waits until this activity is resumed again. The type, data and title query parameters of
 * a launching data URI are passed on to onboarding as extras.
 */
package com.utility.remotetv.ui.applylanguage

import android.animation.ObjectAnimator
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.databinding.CountryBindingBase as ActivityApplyLanguage2Binding
import com.utility.remotetv.ui.languagefirstopen.Lfo1Activity
import com.utility.remotetv.ui.onboarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.utility.remotetv.ui.feature.appPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings.AppPreferences
import app.dialog.UiUtils

@AndroidEntryPoint
class ApplyLanguageActivity2 : BaseActivity<ActivityApplyLanguage2Binding>(R.layout.activity_apply_language_2) {

    @Inject
    lateinit var preferenceHelper: AppPreferences

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        // setupViews reads preferenceHelper, so this assignment has to happen before setupViews
        // runs.
        addOnContextAvailableListener { preferenceHelper = appPreferences() }
    }
    /**
     * Holds the pending switch to onboarding so it can be cancelled; setupViews cancels any
     * earlier job first, so at most one timer is live.
     */
    var onboardingJob: Job? = null

    override fun setupViews() {
        // One full turn every 500 ms, repeating with no end for as long as the screen is shown.
        val rotationAnimator =
            ObjectAnimator.ofFloat(binding.progressBar, "rotation", 0f, 360f)
        rotationAnimator.duration = 500
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE
        rotationAnimator.start()
        // If no item matches the stored code, including the empty default, the flag and subtitle
        // keep whatever the layout gives them.
        val languageItem = UiUtils.languageItems.find {
            it.code.equals(preferenceHelper.getStringOr("current_language_code", ""))
        }

        languageItem?.flagId?.let { binding.imgNationalFlag.setImageResource(it) }
        languageItem?.name?.let { binding.tvSubtitle.setText(it) }

        binding.txtNameCountry.setOnClickListener {
            startActivity(Intent(this@ApplyLanguageActivity2, Lfo1Activity::class.java))
        }
        onboardingJob?.cancel()
        onboardingJob = lifecycleScope.launch {
            // After 2 s, the onboarding opens (as ActionClickListener kind 2 does) and this screen finishes. lifecycleScope cancels the
            // job if the activity is destroyed sooner.
            delay(2000)
            // Waits while the language list opened by Change is in front.
            withResumed {}
            Intent(this@ApplyLanguageActivity2, OnBoardingActivity::class.java)
                .apply {
                    // Extras are added only when the activity was started with a data URI; a
                    // parameter missing from that URI is sent as an empty string.
                    if (intent.data != null) {
                        putExtra("type", intent.data?.getQueryParameter("type") ?: "")
                        putExtra("data", intent.data?.getQueryParameter("data") ?: "")
                        putExtra("title", intent.data?.getQueryParameter("title") ?: "")
                    }
                }.also { startActivity(it) }
            // Finishing removes this screen, so pressing back from onboarding does not return to
            // it.
            finish()
        }
    }

    override fun onDestroy() {
        // The job is cancelled and cleared before super.onDestroy, even though lifecycleScope
        // would also cancel it when the activity is destroyed.
        onboardingJob?.cancel()
        onboardingJob = null
        super.onDestroy()
    }

    override fun setupTransparentStatus() {
    }
}
