/*
 * Shows a feature picker where the user chooses between casting and the remote, then routes to the
 * next screen. injectDependencies fills preferenceHelper and nativeAdsUtils from the activity's
 * component, and setupViews reads both, so injection must come first. setupViews logs analytics,
 * may open the purchase screen, wires the two choice tiles and Continue, and preloads ads. The
 * chosen tile is known only from which image holds bg_selected_feature, and Continue uses that to
 * pick the event names, AppConstants.FEATURE_SCREEN and the target activity. The dup extra
 * switches the permission prompts and routing.
 */
package com.utility.remotetv.ui.feature

import androidx.core.content.ContextCompat
import app.splash.ads.SplashAdLoader
import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.iap.IapActivity
import app.databinding.FeatureIntroBaseBinding as ActivityFeatureBinding
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.selectmode.SelectModeActivity
import com.utility.remotetv.ui.uninstall.UnInstallActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.component.AppSubcomponent
import app.dialog2.FullScreenPermissionDialog
import featureui.FeatureType
import featureui.FeatureViewModel
import nativeads.AdPreloader
import app.placement.PreferenceHolder
import app.settings.AppPreferences
import app.reminder.LockScreenAlarmScheduler
import app.dialog.AnalyticsTracker
import app.dialog.NetworkChecker

open class FeatureActivity : BaseActivity<ActivityFeatureBinding>(R.layout.activity_feature),
    GeneratedComponentManager<Any> {

    /**
     * Saved-state holder taken in onCreate and cleared in onDestroy; stays null when the
     * application is not a GeneratedComponentManager.
     */
    private var componentValue: SavedStateHandleHolder? = null

    @Volatile
    private var componentManagerInstance: ActivityComponentManager? = null

    private val lock = Any()

    /**
     * Guards injectDependencies so repeated context-available callbacks inject only once.
     */
    private var supInjected = false

    init {
        // Injection runs when the context becomes available, ahead of the activity's own setup
        // code.
        addOnContextAvailableListener { injectDependencies() }
    }

    /**
     * Built through defaultViewModelProviderFactory below, which wraps the default factory.
     */
    val viewModel: FeatureViewModel by viewModels()
    lateinit var preferenceHelper: AppPreferences
    lateinit var nativeAdsUtils: PreferenceHolder
    /**
     * Set only on the dup path in setupViews, to REMOTE or CAST from IS_REMOTE_KEY; otherwise it
     * stays null.
     */
    var featureType: FeatureType? = null
    /**
     * Read from IS_DUP_FEATURE_KEY; true switches setupViews to the dup analytics, permission and
     * routing paths.
     */
    var isDupFeature = false
    /**
     * Only a granted result re-runs checkFullScreenPermission.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            checkFullScreenPermission()
        }
    }
    /**
     * Whatever the settings page returns, the check runs again. If access is now allowed, it
     * schedules the alarm; if not, it shows the prompt again.
     */
    private val fullScreenIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        checkFullScreenPermission()
    }
    /**
     * Open so FeatureDupActivity can supply its own instance; it is created on first use in
     * setupViews.
     */
    open val adPreloader: AdPreloader by lazy { AdPreloader(this) }
    open fun injectDependencies() {
        if (supInjected)
            return
        supInjected = true

        // The activity's component is the app's AppSubcomponent (Hilt's generated graph).
        val entryPoint = generatedComponent()
        // The cast throws ClassCastException if the component is not an AppSubcomponent.
        val dataComponent = (entryPoint as AppSubcomponent).appComponent
        val checker = dataComponent.providerThree.get() as NetworkChecker
        // providerTwo supplies the preferences and providerFour the ad helper; both lateinit
        // fields are read in setupViews, so they must be set before it runs.
        preferenceHelper = dataComponent.providerTwo.get() as AppPreferences
        nativeAdsUtils = dataComponent.providerFour.get() as PreferenceHolder
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder is taken only when the application supplies components. An invalid holder
        // gets this activity's default creation extras, so saved-state view models can be built.
        if(application is GeneratedComponentManager<*>){

            componentValue = componentManager.getSavedStateHandleHolder()
            if(componentValue?.isInvalid() == true){
                componentValue?.setExtras(defaultViewModelCreationExtras)
            }

        }
    }
    companion object {
        /** Read by the exit dialog's listener (DispatchClickListener kind 3); nothing sets it. */
        @JvmField
        var isActive = false

        /**
         * Set to true just before Continue or runActivityMain opens the next screen.
         */
        var isInitialized = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the saved-state holder taken in onCreate; a null holder is skipped.
        componentValue?.clear()
    }

    /**
     * Wraps the default factory with DefaultViewModelFactories, so viewModels() can build injected
     * view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun setupTransparentStatus(){

    }

    override fun setupViews() {
        // On the dup path, the tile matching IS_REMOTE_KEY is preselected and Continue is enabled
        // at once. For example, IS_REMOTE_KEY true highlights the remote tile and sets featureType
        // to REMOTE.
        isDupFeature = intent.getBooleanExtra("IS_DUP_FEATURE_KEY", false)
        val isRemote = intent.getBooleanExtra("IS_REMOTE_KEY", false)
        if (isDupFeature) {
            if (isRemote) {
                featureType = FeatureType.REMOTE
                binding.imvFeature.setBackgroundColor(getColor(R.color.transparent))
                binding.imvFeatureRemote.setBackgroundResource(R.drawable.bg_selected_feature)
                binding.txtContinue.setTextColor(resources.getColor(R.color.white, null))
                binding.txtContinue.setBackgroundResource(R.drawable.bg_primary_corner_100)
                binding.txtContinue.isEnabled = true
            } else {
                featureType = FeatureType.CAST
                binding.imvFeatureRemote.setBackgroundColor(getColor(R.color.transparent))
                binding.imvFeature.setBackgroundResource(R.drawable.bg_selected_feature)
                binding.txtContinue.setTextColor(resources.getColor(R.color.white, null))
                binding.txtContinue.setBackgroundResource(R.drawable.bg_primary_corner_100)
                binding.txtContinue.isEnabled = true
            }
        }
        // Each launch logs one launch event, plus a ufo event when isTrackingUfo is true; the _dup
        // names mark the dup path.
        if (isDupFeature) {
            AnalyticsTracker.logEvent("launch_feature_dup")
            if (preferenceHelper.isTrackingUfo()) {
                AnalyticsTracker.logEvent("ufo_feature_dup")
            }
        } else {
            AnalyticsTracker.logEvent("launch_feature")
            if (preferenceHelper.isTrackingUfo()) {
                AnalyticsTracker.logEvent("ufo_feature")
            }
        }

        // On non-dup launches while openThirst2 is below 3 (Continue raises it), the first such
        // launch flips isFirstOpen2 and shows IapActivity if iapFirstOpenShow is set. Later
        // launches show it if iapReturnShow is set. E.g. counter 0 with isFirstOpen2 false uses
        // the first-open rule; counter 2 uses the return rule; counter 3 shows nothing.
        if (!isDupFeature) {
            if(preferenceHelper.getOpenThirst2() < 3) {
                if (!preferenceHelper.isFirstOpen2) {
                    preferenceHelper.isFirstOpen2 = true
                    if (preferenceHelper.getSubScreenConfig2().iapFirstOpenShow) {
                        startActivity(Intent(this, IapActivity::class.java))
                    }
                } else {
                    if (preferenceHelper.getSubScreenConfig2().iapReturnShow){
                        startActivity(Intent(this, IapActivity::class.java))
                    }
                }
            }
        }

        // Tapping a tile gives it bg_selected_feature, clears the other tile and enables Continue.
        // featureType is not changed here, so the selection lives only in the backgrounds.
        binding.imvFeatureRemote.setOnClickListener {
            binding.imvFeature.setBackgroundColor(getColor(R.color.transparent))
            binding.imvFeatureRemote.setBackgroundResource(R.drawable.bg_selected_feature)
            binding.txtContinue.setTextColor(resources.getColor(R.color.white, null))
            binding.txtContinue.setBackgroundResource(R.drawable.bg_primary_corner_100)
            binding.txtContinue.isEnabled = true

        }
        binding.imvFeature.setOnClickListener {

            binding.imvFeatureRemote.setBackgroundColor(getColor(R.color.transparent))
            binding.imvFeature.setBackgroundResource(R.drawable.bg_selected_feature)
            binding.txtContinue.setTextColor(resources.getColor(R.color.white, null))
            binding.txtContinue.setBackgroundResource(R.drawable.bg_primary_corner_100)
            binding.txtContinue.isEnabled = true


        }
        binding.txtContinue.setOnClickListener {
            // Whether a remote mode was chosen before (read before the one-time prompt below sets
            // the same flag); the first remote choice goes to the mode chooser (ActionClickListener
            // kind 13).
            val modeChosen = preferenceHelper.getBoolean("is_first_select_mode_remote")
            // Counts the visits up to 3 (kind 13): the purchase screen above shows while below 3.
            if (!isDupFeature && preferenceHelper.openThirst2 < 3) {
                preferenceHelper.openThirst2 = preferenceHelper.openThirst2 + 1
            }
            // The choice is read by comparing imvFeature's current background constant state with
            // that of bg_selected_feature. A match means cast; anything else, including a null
            // background, means remote.
            if(preferenceHelper.isTrackingUfo()){
                if(isDupFeature){
                    if (binding.imvFeature.background != null && binding.imvFeature.background.current.constantState == getDrawable(
                            R.drawable.bg_selected_feature)?.constantState) {
                        AnalyticsTracker.logEvent("ufo_feature_select_screen_mirrocasting_dup")
                    } else {
                        AnalyticsTracker.logEvent("ufo_feature_select_show_remote_dup")
                    }
                }else{
                    if (binding.imvFeature.background != null && binding.imvFeature.background.current.constantState == getDrawable(
                            R.drawable.bg_selected_feature)?.constantState) {
                        AnalyticsTracker.logEvent("ufo_feature_select_screen_mirrocasting")
                    } else {
                        AnalyticsTracker.logEvent("ufo_feature_select_show_remote")
                    }
                }
            }
            AnalyticsTracker.logEvent("select_feature")
            // A one-time flag in the FEATURE_PREF_NAME preferences records whether the dup path
            // has already asked for permissions.
            val sharedPref = getSharedPreferences(FEATURE_PREF_NAME, MODE_PRIVATE)
            var permissionsAsked =
                sharedPref.getBoolean("2023", false)
            if (binding.imvFeature.background != null && binding.imvFeature.background.current.constantState == getDrawable(
                    R.drawable.bg_selected_feature)?.constantState) {
                if (isDupFeature){
                    AnalyticsTracker.logEvent("next_feature_mirrocasting_dup")
                }else{
                    AnalyticsTracker.logEvent("next_feature_mirrocasting")
                }

                // FEATURE_SCREEN is 1 for cast and 0 for remote.
                AppConstants.FEATURE_SCREEN = 1
            } else {
                if (isDupFeature){
                    AnalyticsTracker.logEvent("next_feature_remote_dup")
                }else{
                    AnalyticsTracker.logEvent("next_feature_remote")
                }

                AppConstants.FEATURE_SCREEN = 0
            }
            if (isDupFeature){
                AnalyticsTracker.logEvent("next_feature_dup")

                // On the first dup Continue, the flag is set. Then, on API 33+, the app asks for
                // notifications and, when exact alarms are not allowed, opens the exact-alarm
                // settings page. Later dup Continues go through checkFullScreenPermission instead.
                if (!permissionsAsked) {
                    sharedPref.edit()
                        .putBoolean("2023", true)
                        .apply()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val permissionCheck = ContextCompat.checkSelfPermission(
                            this, Manifest.permission.POST_NOTIFICATIONS
                        )
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
                            )
                        }
                        if (Build.VERSION.SDK_INT >= 31) {
                            val alarmManager =
                                getSystemService(ALARM_SERVICE) as AlarmManager
                            val tempIntent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                            tempIntent.data = Uri.fromParts("package", packageName, null)
                            alarmManager.apply {
                                if (!canScheduleExactAlarms()) {
                                    startActivity(tempIntent)
                                }
                            }
                        }
                    }
                } else {
                    checkFullScreenPermission()
                }
            }

            if (isDupFeature) {

                // If either write-settings or overlay access is missing, the prompt is shown.
                // Navigation below still goes ahead without waiting for it.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Settings.System.canWrite(this) && Settings.canDrawOverlays(this)
                    ) {

                    } else {
                        val dialog = FullScreenPermissionDialog()
                        showOverlayPrompt(dialog)
                        val className: String = FullScreenPermissionDialog::class.java.canonicalName
                        dialog.show(supportFragmentManager, className)
                    }
                }
                // Records the click time in CLICK_FEATURE; both tiles then open MainActivity with
                // an empty type extra.
                CLICK_FEATURE = System.currentTimeMillis()
                isInitialized = true
                if (binding.imvFeature.background != null && binding.imvFeature.background.current.constantState == getDrawable(
                        R.drawable.bg_selected_feature)?.constantState) {
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putExtra("type","")
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putExtra("type","")
                    }
                    startActivity(intent)
                }
            } else {
                // The first non-dup Continue sets the remote-mode flag and asks for notifications
                // (API 33+) and for overlay or write access. Later Continues go straight to
                // navigation.
                if (!preferenceHelper.getBoolean("is_first_select_mode_remote")) {
                    preferenceHelper.setFirstSelectModeRemote(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val permissionCheck = ContextCompat.checkSelfPermission(
                            this, Manifest.permission.POST_NOTIFICATIONS
                        )
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
                            )
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (Settings.System.canWrite(this) && Settings.canDrawOverlays(this)
                        ) {

                        } else {
                            val dialog = FullScreenPermissionDialog()
                            showOverlayPrompt(dialog)
                            val className: String =
                                FullScreenPermissionDialog::class.java.canonicalName
                            dialog.show(supportFragmentManager, className)
                        }
                    }
                }
                isInitialized = true
                // Cast opens MainActivity on the cast screen. Remote uses modeChosen, which was
                // read before the flag was set: the first remote choice goes to
                // SelectModeActivity, and later ones go to MainActivity with is_goto_cast_screen
                // false.
                if (binding.imvFeature.background != null && binding.imvFeature.background.current.constantState == getDrawable(
                        R.drawable.bg_selected_feature)?.constantState) {
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putExtra("is_goto_cast_screen", true)
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this, if (modeChosen) MainActivity::class.java else SelectModeActivity::class.java).apply {
                        putExtra("is_goto_cast_screen", false)
                    }
                    startActivity(intent)
                }

            }


        }
        // N012 and N013 load only on the non-dup path before the remote-mode flag is set; the
        // other three load on every launch.
        if(!isDupFeature){
            if (!preferenceHelper.getBoolean("is_first_select_mode_remote")) {
                nativeAdsUtils.loadN012(this)
                nativeAdsUtils.loadN013(this)
            }
        }

        nativeAdsUtils.loadN023(this)
        nativeAdsUtils.loadN007(this)
        nativeAdsUtils.loadN004(this)
        // The preloader is tagged with its own class's simple name before it shows.
        adPreloader.setScreenName(adPreloader.javaClass.simpleName)
        adPreloader.showAd()
        // While this callback is enabled, back finishes the activity unless
        // AdProcessingUtils.isNordaZoProcessing is set; in that case the press is consumed and
        // nothing happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (AdProcessingUtils.isNordaZoProcessing.get()) {

                } else {
                    finish()
                }
            }

        })

        SplashAdLoader.loadingState.observe(this) {
            // ActionDispatcher kind 19: once the splash ad is done, the uninstall shortcut
            // (KEY_OPEN_UNINSTALL) goes on to the uninstall flow, once.
            if (it == true && intent.getBooleanExtra("KEY_OPEN_UNINSTALL", false)) {
                intent.removeExtra("KEY_OPEN_UNINSTALL")
                startActivity(Intent(this, UnInstallActivity::class.java))
            }
        }
    }

    /**
     * The unsynchronized read returns an existing manager; creation happens at most once, under
     * lock.
     */
    val componentManager: ActivityComponentManager
        get() = componentManagerInstance ?: synchronized(lock) {
            componentManagerInstance ?: ActivityComponentManager(this).also { componentManagerInstance = it }
        }

    /**
     * Returns this activity's component, which injectDependencies casts to AppSubcomponent.
     */
    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * Wires the prompt shown when write-settings or overlay access is missing: Allow opens the
     * system page for the missing one, and both buttons close the dialog.
     */
    private fun showOverlayPrompt(dialog: FullScreenPermissionDialog) {
        // Overlay access is checked first: if it is missing, that page opens; otherwise the
        // write-settings page opens. runCatching drops a failure to start the page, such as no
        // activity handling the action.
        dialog.onAllow = {
            dialog.dismiss()
            val action = if (!Settings.canDrawOverlays(this)) Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            else Settings.ACTION_MANAGE_WRITE_SETTINGS
            runCatching { startActivity(Intent(action, Uri.fromParts("package", packageName, null))) }
        }
        dialog.onDeny = {
            dialog.dismiss()
        }
    }

    /** Opens the main screen: ActionDispatcher kind 19's branch when the uninstall extra is absent. */
    fun runActivityMain() {
        isInitialized = true
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Three steps in order. On API 33+ without notification permission, it launches the request
     * and stops; a grant calls back here. On API 34+, it asks NotificationManager whether
     * full-screen intents are allowed; below 34, rs stays true. If allowed, it schedules the lock
     * screen alarm; otherwise it shows the prompt. E.g. API 34 with notifications granted but
     * full-screen intents off gives prompt, then settings page, then a re-check.
     */
    fun checkFullScreenPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        var rs = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            rs = notificationManager.canUseFullScreenIntent()
            Log.i("CHECK_RS", "rs = $rs")
        }
        if (!rs) {
            val dialog = FullScreenPermissionDialog()
            // Allow opens the system page for the full-screen-intent permission (the launcher's
            // result checks again); both buttons close the dialog.
            dialog.onAllow = {
                dialog.dismiss()
                fullScreenIntentLauncher.launch(Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.fromParts("package", packageName, null)))
            }
            dialog.onDeny = {
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, FullScreenPermissionDialog::class.java.canonicalName)

        } else {
            LockScreenAlarmScheduler.scheduleLockScreenAlarm(this, preferenceHelper)
        }
    }
}
