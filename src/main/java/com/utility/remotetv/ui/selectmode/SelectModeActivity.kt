/*
 * Lets the user choose between two remote modes, saves the choice and opens MainActivity.
 * setupViews wires the two option images to selectOneRemote and selectNormalRemote, which restyle
 * both options, record selectedMode and enable the continue button. The continue button saves
 * selectedMode. On entry the screen restores a previously saved choice, and the IS_DUP_KEY extras
 * can then override it. setupViews reads the injected fields, so the context-available listener
 * must fill them before it runs.
 */
package com.utility.remotetv.ui.selectmode

import adconfig.BannerType
import com.utility.remotetv.ui.feature.appComponent
import ads.InterAdsUtils
import analytics.FirebaseAnalyticsHelper
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import com.utility.remotetv.ui.feature.appPreferences
import com.utility.remotetv.ui.main.MainActivity
import banner.BannerAdsManager
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractRemoteSelectionBinding as ActivitySelectModeBinding
import javax.inject.Inject
import app.settings.AppPreferences

@AndroidEntryPoint
open class SelectModeActivity : BaseActivity<ActivitySelectModeBinding>(R.layout.activity_select_mode) {

    /**
     * The default is one_remote, but continue stays disabled until a select method runs, so only
     * an explicit or restored selection is ever saved.
     */
    private var selectedMode: String = REMOTE_MODE_ONE

    /**
     * Open so that SelectModeDupActivity can supply its own instance.
     */
    open val adsManager: BannerAdsManager by lazy { BannerAdsManager(this) }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @Inject
    lateinit var preferenceHelper: AppPreferences

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var interAdsUtils: InterAdsUtils

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        addOnContextAvailableListener {
            preferenceHelper = appPreferences()
            val component = appComponent()
            firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
            interAdsUtils = component.providerSeven.get() as InterAdsUtils
        }
    }

    override fun setupViews() {
        setContentView(binding.root)

        binding.oneRemoteImage.setOnClickListener { selectOneRemote() }
        binding.normalRemoteImage.setOnClickListener { selectNormalRemote() }

        binding.continueImage.setOnClickListener {
            // Saves the chosen mode ("one_remote" / "normal_remote"), which the main screen reads
            // to pick its remote, and that a mode was chosen.
            preferenceHelper.prefs.edit().putString("type_remote", selectedMode).apply()
            // setupViews reads this flag on the next visit to restore the saved mode.
            preferenceHelper.putBoolean("is_first_select_mode_remote", true)
            // Both modes open MainActivity, which picks its remote from the saved type_remote.
            var className: Class<*> =
                MainActivity::class.java
            if (selectedMode == REMOTE_MODE_ONE) {
                className =
                    MainActivity::class.java
            }
            val intent =
                Intent(
                    this,
                    className
                )
            // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task has the
            // activities above it removed and gets this intent instead of a new instance.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        // The button is enabled again only by selectOneRemote or selectNormalRemote.
        binding.continueImage.isEnabled = false

        preferenceHelper.putBoolean("is_first_open_remote", false)

        val isShow = preferenceHelper.getBoolean("is_first_select_mode_remote")
        if (isShow) {
            // Only "one_remote" selects the single remote; any other stored value falls back to
            // the normal remote.
            val mode = preferenceHelper.getRemoteMode()

            when(mode){
                "one_remote" -> {
                    selectOneRemote()
                }
                else -> {
                    selectNormalRemote()
                }
            }
        }

        firebaseAnalyticsHelper.logEvent("select_remote_view")

        // The interstitial is loaded only while this flag is false.
        if (!preferenceHelper.getBoolean("IS_SHOW_BEFORE_STARTED_REMOTE")){
            interAdsUtils.load(this)
        }

        // The adaptive banner fills rootFrame, with the shimmer layout as its placeholder while it
        // loads.
        adsManager.setAdContainer(binding.rootFrame)
        adsManager.setShimmerLayout(binding.nativeAdsShimmer.shimmerLayout)
        adsManager.load(BannerType.ADAPTIVE)
        // These extras are applied after the restored mode, so they win. For example,
        // IS_DUP_KEY=true with IS_SELECT_FIRST_KEY absent selects the normal remote, even if
        // one_remote was saved.
        isDupFlow = intent.getBooleanExtra("IS_DUP_KEY", false)
        val isOneRemote = intent.getBooleanExtra("IS_SELECT_FIRST_KEY", false)
        if (isDupFlow){
            if (isOneRemote){
                selectOneRemote()
            } else {
                selectNormalRemote()
            }
        }
    }

    /**
     * Set and read only inside setupViews.
     */
    private var isDupFlow: Boolean = false

    /**
     * Highlights the normal option, resets the one-remote option to its plain style and enables
     * continue; selectOneRemote is its exact mirror.
     */
    fun selectNormalRemote() {
        selectedMode = REMOTE_MODE_NORMAL

        binding.normalRemoteImage.setBackgroundResource(R.drawable.bg_selected_blue)
        binding.normalRemoteText.setTextAppearance(R.style.RemoteTvTextStyleSemiBold)
        binding.normalRemoteText.setTextColor(getColor(R.color.color_8C31FF))

        binding.oneRemoteImage.setBackgroundColor(getColor(R.color.transparent))
        binding.oneRemoteText.setTextAppearance(R.style.RemoteTvTextStyleRegular)
        binding.oneRemoteText.setTextColor(Color.WHITE)


        binding.continueImage.isEnabled = true
        binding.continueImage.setImageResource(R.drawable.ic_continue_v2)

    }

    /**
     * Mirror of selectNormalRemote with the two options swapped.
     */
    fun selectOneRemote() {
        selectedMode = REMOTE_MODE_ONE

        binding.oneRemoteImage.setBackgroundResource(R.drawable.bg_selected_blue)
        binding.oneRemoteText.setTextAppearance(R.style.RemoteTvTextStyleSemiBold)
        binding.oneRemoteText.setTextColor(getColor(R.color.color_8C31FF))

        binding.normalRemoteImage.setBackgroundColor(getColor(R.color.transparent))
        binding.normalRemoteText.setTextAppearance(R.style.RemoteTvTextStyleRegular)
        binding.normalRemoteText.setTextColor(Color.WHITE)

        binding.continueImage.isEnabled = true
        binding.continueImage.setImageResource(R.drawable.ic_continue_v2)
    }

    companion object {
        /**
         * These values match the strings compared in setupViews and stored under type_remote.
         */
        const val REMOTE_MODE_ONE = "one_remote"
        const val REMOTE_MODE_NORMAL = "normal_remote"
    }
}
