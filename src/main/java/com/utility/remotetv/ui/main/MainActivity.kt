/*
 * Hosts the main navigation graph behind a bottom bar with Remote, Cast and Settings tabs, and
 * keeps a reconnect timer and a banner ad in step with which screen is shown. setupViews must run
 * first: it creates the nav controller, picks the start remote screen from the saved remote type
 * and wires the tabs. It then either opens the connect flow or starts the timer.
 * startReconnectTimer and stopReconnectTimer share the lazily created SessionState, whose
 * `enabled` flag allows one running SessionTimer at a time. Fragments reach this activity through
 * its public methods and the companion's device name, description and pending-key count.
 */
package com.utility.remotetv.ui.main

import handlers.SessionHandler

import app.component.DiscoveryFragmentArgs

import app.splash.MultiActivityBase

import app.settings.AppPreferences

import app.dialog.DialogDismissClickListener

import extensions.showTransparentDialog

import app.databinding.BottomNavBase
import app.databinding.DialogConfirmBindingBase

import app.dialog2.DefaultCallback

import app.placement.CallbackTask

import app.billing.BillingManager

import analytics.FirebaseAnalyticsHelper

import inappupdate.UpdateManager

import mainscreen.ListCallback
import mainscreen.MainCallback
import mainscreen.NavListener
import app.remote.RemoteViewModel

import admanager.AdManager

import ads.AdController

import countdown.SessionTimer

import session.state.SessionState

import vibration.VibrationPattern

import connection.ConnectionFailedException

import logging.Logger

import bottomnav.BottomTab

import app.remote.RemoteTvController

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.AdView
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.feature.FeatureActivity
import com.utility.remotetv.ui.iap.IapActivity
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import com.utility.remotetv.ui.selectmode.SelectModeActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listens for destination changes only while resumed: onResume adds this listener and onPause
 * removes it. The NavListener added in setupViews stays registered for the whole lifetime.
 */
class MainActivity : MultiActivityBase<BottomNavBase>(2),
    NavController.OnDestinationChangedListener {

    /**
     * Activity-scoped view model; it builds the connect directions and stores paired TVs.
     */
    private val viewModel by viewModels<RemoteViewModel>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Set in setupViews; every accessor and navigation method throws
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var navController: NavController
    private lateinit var remoteTvController: RemoteTvController

    /**
     * Both accessors return the same controller instance.
     */
    fun getNavController(): NavController = navController

    fun navController(): NavController = navController

    /** True while the scan screen is shown (it clears the flag when its view goes). */
    var isDiscoveryOpen = false

    /** Whether the app-open ad may show when the screen resumes (the cast flow turns it off). */
    var showAdOnResume = true

    @Inject
    lateinit var preferenceHelper: AppPreferences

    /**
     * Created on first access and then shared by start, stop and onDestroy. `enabled` is true
     * while no SessionTimer is running, and `config` holds the running timer.
     */
    private val reconnectTimer = lazy { SessionState() }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getAdManager() function below.
     */
    @get:JvmName("adManagerValue") private val adManager: AdController by lazy { AdController(this) }
    /**
     * Filled only when setupViews opens the connect flow for a scan request; it then carries the
     * scan flag.
     */
    var launchExtras: Bundle? = null
    fun getRemoteTvController(): RemoteTvController = remoteTvController

    /**
     * The Remote tab's destination, defaulting to the one-remote screen. setupViews and
     * onRemoteTypeChanged overwrite it.
     */
    private var currentFragmentId = R.id.controllerOneFragment

    /**
     * Gates both the scan launch in setupViews and the self-restart in onNewIntent: the restart
     * happens only when this is false.
     */
    private var canRestart = true

    /**
     * Read from the launching intent on first access and cached after that.
     */
    private val shouldScanRemote = lazy {
        intent.getBooleanExtra(
            "is_goto_scan_remote_screen",
            false
        )
    }

    private val isCastMode = lazy {
        intent.getBooleanExtra("is_goto_cast_screen", false)
    }

    /**
     * Registered as a field initializer, so the registration happens before the activity is
     * started. An OK result switches to the Cast tab; any other result leaves the screen
     * unchanged.
     */
    private val iapLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                showCastTab()
            }
        }

    override fun setupViews() {
        // Kiểm tra cập nhật 1 LẦN DUY NHẤT
        Log.d("TAG11111111111111", "MainActivity Screen")
        // The flag is an instance field, so the update check runs once per activity instance, and
        // again after a recreation.
        if (!isUpdateChecked) {
            isUpdateChecked = true

            val updateManager = UpdateManager.getInstance(this@MainActivity)

            updateManager.launchUpdate(this@MainActivity, MainCallback(this, 3))

        }

        // The content view has to be set before the NavHostFragment can be found by its id.
        setContentView(binding.root)
        val host =
            supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment
        navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_main)
        // Remote type "one_remote" starts on controllerOneFragment; any other value, including an
        // unset one, starts on controllerNormalFragment.
        val firstDest = if (preferenceHelper.getRemoteType() == "one_remote") {
            R.id.controllerOneFragment
        } else {
            R.id.controllerNormalFragment
        }
        graph.setStartDestination(firstDest)

        // Assigning the graph shows its start destination right away.
        navController.graph = graph

        navController.addOnDestinationChangedListener(NavListener(this))

        // Same rule as the start destination, so the Remote tab returns to the screen the graph
        // opened on.
        currentFragmentId = if (preferenceHelper.getRemoteType() == "one_remote") {
            R.id.controllerOneFragment
        } else {
            R.id.controllerNormalFragment
        }

        // Holds the remote, cast and settings ids in that order; index 1 is the cast screen. The
        // list stores the remote id it had at this moment, so later changes to currentFragmentId
        // do not reach it.
        val bottomNavItems = arrayListOf(
            currentFragmentId,
            castFragmentId,
            settingsFragmentId
        )

        val bottomMenu = binding.bottomNav

        // Only the tab highlight is set here; the actual move to the cast screen happens below.
        if (isCastMode.value) {
            bottomMenu.setCurrentTabSelected(BottomTab.Cast)
        } else {
            bottomMenu.setCurrentTabSelected(BottomTab.Remote)
        }

        bottomMenu.onRemoteClick = MainCallback(this, 1)

        bottomMenu.onCastClick = ListCallback(this, bottomNavItems, 0)

        bottomMenu.onSettingClick = ListCallback(this, bottomNavItems, 1)

        if (isCastMode.value) {
            // Pushes the cast screen on top of the start remote screen, so Back returns to the
            // remote.
            navController.navigate(bottomNavItems[1], null, null)
        }

        // A scan request opens the connect flow with the bottom bar hidden and does not start the
        // timer; every other launch starts it.
        if (shouldScanRemote.value && canRestart) {
            launchExtras = bundleOf(
                "is_goto_scan_remote_screen" to shouldScanRemote.value
            )

            openConnectFlow()

            val bottomMenu = binding.bottomNav

            bottomMenu.setVisibility(View.GONE)
        } else {
            startReconnectTimer()
        }

        // Created after navigation is set up; getRemoteTvController throws before this line has
        // run.
        remoteTvController = RemoteTvController(this@MainActivity)

        firebaseAnalyticsHelper.logEvent("remote_home_screen")
        firebaseAnalyticsHelper.logEvent("Home_remote_view")

        val key = "is_first_open_app"

        // Cleared on every setup, not only on the first open.
        preferenceHelper.setBoolean(key, false)
        // destroyAdView later removes this banner from the same frame.
        adManager.loadBanner(binding.frameLayout)

        reconnectTimer.value.apply {
            // Attached on every setup and detached in onDestroy.
            handler = SessionHandler(this@MainActivity)
        }

        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    fun initData() {
    }

    /**
     * The view model turns the TV and the reconnect flag into directions. The navigation must run
     * on the main thread, which connectTv ensures.
     */
    fun navigateToConnecting(tv: TvEntity, reconnect: Boolean) {
        val directions = viewModel.onConnectTVClicked(tv, reconnect)
        navController.navigate(directions)
    }

    fun navigateToRemoteHome() {
        // Until a select-mode choice has been stored, this activity closes and the mode picker
        // opens instead of the remote.
        if (!preferenceHelper.readBoolean("is_first_select_mode_remote")) {
            finish()
            val intent = Intent(this, SelectModeActivity::class.java)
            startActivity(intent)
            return
        }

        navController.navigate(
            currentFragmentId,
            null, null
        )
    }

    fun connectTv(tv: TvEntity, isStart: Boolean) {
        // Lets callers on background threads (for example connection callbacks) trigger navigation
        // safely on the UI thread.
        runOnUiThread {
            navigateToConnecting(
                tv,
                isStart
            )
        }
    }

    fun handleConnectionError(error: Exception) {
        // simpleName is nullable, hence the fallback tag.
        val tag = TAG ?: "MainActivity"
        Logger.tag(tag)

        Logger.log(error, "RemoteTV onError: ${error.javaClass.simpleName}")
        firebaseAnalyticsHelper.logEvent("connection_allow_device_fail")
        // Only ConnectionFailedException leads to navigation; other errors are just logged and
        // counted in analytics.
        when (error) {
            is ConnectionFailedException -> {
                // The banner is torn down before the app returns to discovery.
                destroyAdView()
                // Both branches do the same thing: stop the timer, then open discovery with its
                // error display turned off.
                val isOnControllerScreen = isOnControllerScreen()

                if (isOnControllerScreen) {
                    stopReconnectTimer()

                    // quay lại màn hình kết nối
                    val args = DiscoveryFragmentArgs()
                    args.setIsShowError(false)
                    navController.navigate(args)
                } else {
                    stopReconnectTimer()

                    // quay lại màn hình kết nối
                    val args = DiscoveryFragmentArgs()
                    args.setIsShowError(false)
                    navController.navigate(args)
                }
            }
        }
    }

    private var isUpdateChecked = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 is handled; its result sets the update-declined flag and is then
        // passed on to UpdateManager.
        if (requestCode == 1000) {
            // Đặt giá trị cờ dựa trên resultCode
            if (resultCode == RESULT_OK) {
                // Cập nhật thành công
                AdManager.getInstance().isUpdateDeclined = false
            } else {
                // A non-OK result counts as declined unless the update type is "force_update". For
                // example, RESULT_CANCELED with type "force_update" leaves the flag false.
                if (UpdateManager.getInstance(this@MainActivity).updateType == "force_update") {
                    AdManager.getInstance().isUpdateDeclined = false
                } else {
                    AdManager.getInstance().isUpdateDeclined = true
                }
            }

            UpdateManager.getInstance(this@MainActivity)
                .onActivityResult(requestCode, resultCode, MainCallback(this, 2))
        }
    }

    fun getAdManager(): AdController {
        return adManager
    }


    /**
     * Resumes ads first. Then, under a lock on the state, it starts a SessionTimer only when
     * `enabled` is true and clears the flag, so repeated calls never start a second timer. The
     * timer is built from the state's current count and endTime; only onDestroy resets count.
     */
    fun startReconnectTimer() {
        adManager.setActive(true)
        adManager.resume()
        reconnectTimer.value.apply {
            synchronized(this) {
                if (enabled) {
                    val timer = SessionTimer(this, count, endTime, 1)
                    timer.start()
                    config = timer
                    enabled = false
                }
            }
        }
    }

    /**
     * Pauses ads and cancels the timer only if one was running. It then sets `enabled` so that the
     * next start creates a new timer.
     */
    fun stopReconnectTimer() {
        adManager.pause()
        reconnectTimer.value.apply {
            if (enabled.not()) {
                config?.cancel()
            }
            enabled = true
        }
    }

    override fun onDestroy() {
        // Cancels any timer, rewinds count to startTime and clears the handler before super, so no
        // timer callback reaches a destroyed activity.
        reconnectTimer.value.apply {
            config?.cancel()

            // Reset timer to initial state
            count = startTime
            enabled = true
        }
        reconnectTimer.value.handler = null
        super.onDestroy()
    }

    /*-------------------------------------------------*
    *              UTILS
    *-------------------------------------------------*/

    fun destroyAdView() {
        val adId = adManager.bannerConfig.adUnitId as String?
        val frameAd: ViewGroup =
            binding.frameLayout

        // Without an ad unit id, the frame is left untouched.
        if (adId.isNullOrEmpty()) {
            return
        }

        // Destroys and removes only the first AdView. The break also stops the loop before the
        // removal shifts the child indices.
        for (i in 0 until frameAd.childCount) {
            val child = frameAd.getChildAt(i)
            if (child is AdView) {
                child.destroy()
                frameAd.removeView(child)
                break
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        try {
            // When restarts are allowed, this instance is finished and a new MainActivity starts.
            // The new one carries only the cast flag from the new intent; any exception is
            // printed, not thrown.
            if (!canRestart) {
                finish()

                val intentRestart = Intent(this, MainActivity::class.java)

                intentRestart.putExtra(
                    "is_goto_cast_screen",
                    intent.getBooleanExtra("is_goto_cast_screen", false)
                )

                startActivity(intentRestart)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    fun vibrateFeedback() {
        val isHaticFeedback =
            preferenceHelper.readBoolean("HAPIC_FEEDBACK")

        // Vibrates only when the HAPIC_FEEDBACK preference is true. API 26 and later play the
        // pattern's effect; older versions use a fixed 150 ms pulse.
        if (isHaticFeedback) {
            val vibratorService = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationPattern.createEffect()
                vibratorService.vibrate(effect)
            } else {
                vibratorService.vibrate(150)
            }
        }
    }

    fun isOnControllerScreen(): Boolean {
        // Kiểm tra xem fragment hiện tại có phải là ControllerFragment không
        return if (navController.currentDestination is FragmentNavigator.Destination) {
            val currentFragment =
                navController.currentDestination as FragmentNavigator.Destination
            val currentFragmentClassName = currentFragment.className

            currentFragmentClassName.equals(ControllerOneFragment::class.java.name) ||
                    currentFragmentClassName.equals(ControllerNormalFragment::class.java.name)
        } else {
            false
        }
    }

    override fun onPause() {
        super.onPause()

        navController.removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Đảm bảo listener được gắn lại
        navController.addOnDestinationChangedListener(this)

        // Runs once per set flag, because the flag is cleared first, and only when
        // getOpenThirst2() returns exactly 3. The IAP screen is skipped if BillingManager reports
        // the feedback as already shown.
        if (FeatureActivity.isInitialized && preferenceHelper.getOpenThirst2() == 3) {
            FeatureActivity.isInitialized = false

            if (!BillingManager.getInstance().feedbackShown) {
                val intent = Intent(this, IapActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the graph has nothing to pop, the default up handling is used.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        var counter = 0
        val TAG = MainActivity::class.simpleName

        /**
         * "Remote TV" serves as the placeholder name; navigateToController and the disconnect
         * dialog treat it specially.
         */
        var deviceName = "Remote TV"
        var deviceDescription = ""

        /**
         * Key presses made while no TV is connected, shared by both remote screens: the second
         * one goes through (see ControllerOneFragment.sendKey).
         */
        var pendingTaskCount = 0

        val castFragmentId = R.id.castFragment

        val settingsFragmentId = R.id.settingsFragment
    }

    /**
     * Matches every destination to an empty branch, so changes received here cause no action.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val resId = destination.id
        when (resId) {
            else -> {
            }
        }
    }

    /**
     * If the screen config asks for it, IapActivity opens for a result with LAUNCH_FOR_RESULT set,
     * and an OK result lands on the Cast tab through iapLauncher. Otherwise discovery opens
     * directly.
     */
    fun openConnectFlow() {
        val config = preferenceHelper.getSubScreenConfig2()
        if (config.iapShowConnectRemote) {
            // Show IAPActivity
            iapLauncher.launch(
                Intent(this, IapActivity::class.java).apply {
                    putExtra("LAUNCH_FOR_RESULT", true)
                }
            )
        } else {
            navController.navigate(R.id.discoveryFragment, null, null)
        }
    }

    /**
     * Sets the tab highlight and navigates together, keeping the bar and the screen in step.
     */
    fun showCastTab() {
        val bottomMenu = binding.bottomNav

        bottomMenu.setCurrentTabSelected(BottomTab.Cast)

        navController.navigate(
            castFragmentId,
            null, null
        )
    }

    /**
     * Returns without navigating when either controller screen is already current. A null current
     * destination skips both checks. A graph missing either controller node throws
     * IllegalArgumentException.
     */
    fun navigateToController() {
        val currentDest1 = navController.currentDestination
        if (currentDest1 != null) {
            val currentDestId1 = currentDest1.id
            val graph1 = navController.graph
            val argsController1 = graph1.findNode(R.id.controllerOneFragment)
            if (argsController1 == null) {
                throw IllegalArgumentException("No destination for 2131362127 was found in $graph1")
            }
            val controllerOneId = argsController1.id
            if (currentDestId1 == controllerOneId) {
                // Nếu đang ở controllerOneFragment, không điều hướng lại
                return
            }
        }

        val currentDest = navController.currentDestination
        if (currentDest != null) {
            val currentDestId = currentDest.id
            val graph = navController.graph
            val argsController = graph.findNode(R.id.controllerNormalFragment)
            if (argsController == null) {
                throw IllegalArgumentException("No destination for 2131362126 was found in $graph")
            }
            val controllerId = argsController.id
            if (currentDestId == controllerId) {
                // Nếu đang ở controllerNormalFragment, không điều hướng lại
                return
            }
        }
        // An empty name or the placeholder becomes the "connected" string. For example, "" shows
        // R.string.connected, while "Living Room" is passed unchanged.
        val args = Bundle().apply {
            putString(
                "device_name",
                if (deviceName.isEmpty() || deviceName == "Remote TV") getString(R.string.connected)
                else deviceName
            )
        }

        // The remote type chooses the target, as in setupViews; the name travels as the
        // "device_name" argument.
        if (preferenceHelper.getRemoteType() == "one_remote") {
            navController.navigate(
                R.id.controllerOneFragment,
                args,
                null
            )
        } else {
            navController.navigate(
                R.id.controllerNormalFragment,
                args,
                null
            )
        }
    }

    /**
     * Inside `with`, `this` is the TV name, which is why the activity is referred to as
     * this@MainActivity. The txtDescription view acts as the disconnect button, which runs
     * onDisconnect through CallbackTask; txtStatus acts as cancel. Both clicks go through
     * DialogDismissClickListener with the dialog.
     */
    fun showDisconnectDialog(onDisconnect: () -> Any?) {

        var tv_name = deviceName
        var tv_description = deviceDescription

        // Only an empty name gets the placeholder; the description may stay empty.
        if (tv_name.isEmpty()) {
            tv_name = "Remote TV"
        }

        with(tv_name) {
            val subTitle = tv_description
            val buttonTitle = getString(R.string.disconnect)
            val cancelAction = DefaultCallback(17)
            val actionTitle = getString(R.string.cancel)
            val dismissAction = CallbackTask(3, this@MainActivity, onDisconnect)

            // Create and display the confirmation dialog
            val dialog = Dialog(this@MainActivity)

            val dialogBinding = DataBindingUtil.inflate<DialogConfirmBindingBase>(layoutInflater, R.layout.layout_confirm_dialog, null, false)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.txtTitle.text = this
            dialogBinding.txtContent.text = subTitle
            dialogBinding.txtDescription.text = buttonTitle
            dialogBinding.txtDescription.setOnClickListener(
                DialogDismissClickListener(dialog, dismissAction, 10)
            )
            dialogBinding.txtStatus.text = actionTitle
            dialogBinding.txtStatus.setOnClickListener(
                DialogDismissClickListener(dialog, cancelAction, 11)
            )
            showTransparentDialog(dialog)
        }
    }

    /**
     * Before the scan screens return to a remote: the reconnect timer, stopped when the scan
     * opened, runs again.
     */
    fun prepareNavigation() {
        // If a timer is already running, the `enabled` check in startReconnectTimer leaves it as
        // it is.
        startReconnectTimer()
    }

    /**
     * Same effect as prepareNavigation; the timer is started only if none is running.
     */
    fun prepareController() {
        startReconnectTimer()
    }

    /**
     * A D-pad press starts a fresh count of presses made without a connection.
     */
    fun clearPending() {
        pendingTaskCount = 0
    }

    /**
     * Stores the TV that just paired, with its token, so a later connect reuses the token.
     */
    fun saveConnectedTv(tv: TvEntity) {
        viewModel.saveTv(tv)
    }

    /** The remote screen of the Remote tab (one or normal remote). */
    var remoteFragmentId: Int
        get() = currentFragmentId
        set(value) {
            // Changes what the Remote tab and navigateToRemoteHome open next; the id list built in
            // setupViews keeps its old value.
            currentFragmentId = value
        }

    /**
     * The remote type was changed on its screen: the Remote tab opens the remote of the new type.
     */
    fun onRemoteTypeChanged() {
        // Uses the same type rule as setupViews, without rebuilding the graph.
        currentFragmentId = if (preferenceHelper.getRemoteType() == "one_remote") {
            R.id.controllerOneFragment
        } else {
            R.id.controllerNormalFragment
        }
    }

    /**
     * Afterwards the name is empty: navigateToController shows the "connected" string and the
     * dialog shows "Remote TV".
     */
    fun resetRemoteState() {
        // Reset lại trạng thái của remote
        remoteTvController.release()

        //Reset dữ liệu
        deviceDescription = ""
        deviceName = ""
    }

    /** After a language change (settings event): the nav graph is set again, starting on the remote of the saved type. */
    fun resetNavigation() {
        // Setting a new graph clears the back stack and shows the start remote. currentFragmentId
        // and the tab highlight are not changed here.
        val graph = navController.navInflater.inflate(R.navigation.nav_main)
        graph.setStartDestination(if (preferenceHelper.getRemoteType() == "one_remote") R.id.controllerOneFragment else R.id.controllerNormalFragment)
        navController.graph = graph
    }

    /** After resetNavigation the remote tab is the selected bottom tab again. */
    fun reloadTabs() {
        // Only the highlight changes; it triggers no navigation.
        binding.bottomNav.setCurrentTabSelected(BottomTab.Remote)
    }
}
