/*
 * Runs the cast screen: onAttach pulls analytics, preferences and ad helpers from the app
 * component, and initViews then logs the view, wires the buttons and back key, builds a connecting
 * dialog and registers a local receiver for "send_data_to_activity" that onDestroy unregisters. A
 * connect click with network shows the interstitial the first time, then leads to the device
 * scanning activity, whose return opens the system cast settings. openWifiDisplaySettings walks a
 * chain of settings intents and ends in a toast when none can start.
 */
package com.utility.remotetv.ui.main.fragment

import app.dispatch.ActionDispatcher
import com.utility.remotetv.ui.feature.appComponent
import app.splash.ads.WifiDataSource
import adstate.AdLoadState
import analytics.FirebaseAnalyticsHelper
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.navigation.BackPressHandler
import app.tv.discovery.BaseFragment
import app.cast.fragment.CastFragmentAction
import app.cast.fragment.CastFragmentClickListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App
import com.utility.remotetv.ui.beforestart.BeforeStartingActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.main.MainActivity
import app.dialog.DialogDismissClickListener
import app.dialog.DialogUtils
import app.dialog.PreferenceWrapper
import app.dialog.UiUtils
import app.dialog2.ConnectionDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConnectingBindingBase as DialogConnectingDeviceBinding
import app.databinding.MirroringBindingBase as FragmentCastTvBinding
import app.util.VersionUtils
import dialog.DialogInteractionHandler
import javax.inject.Inject
import ads.AdsManager
import app.settings.AppPreferences

@AndroidEntryPoint
class CastFragment : BaseFragment<FragmentCastTvBinding>(R.layout.fragment_cast_tv) {
    var stateFlag: Boolean = false
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var wifiManager: WifiManager
    private lateinit var deviceDiscoverer: ConnectionDialog
    @Inject
    lateinit var interAdsUtils: WifiDataSource
    @Inject
    lateinit var preferenceHelper: AppPreferences
    @Inject
    lateinit var preferenceWrapper: PreferenceWrapper

    var connectingDialog: Dialog? = null
    var mainHandler: Handler? = null

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment lifecycle runs onAttach before any view work, so these fields are set
        // before initViews reads them; each value is cast with as, so a provider of another type
        // throws ClassCastException here.
        val component = context.appComponent()
        preferenceHelper = component.providerTwo.get() as AppPreferences
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        preferenceWrapper = component.providerSix.get() as PreferenceWrapper
        interAdsUtils = component.providerSeven.get() as WifiDataSource
    }

    override fun initViews() {
        firebaseAnalyticsHelper.logEvent("cast_view")
        preferenceHelper.putBoolean("is_first_open_app", false)
        // Set only here; reading wifiManager before initViews throws
        // UninitializedPropertyAccessException.
        wifiManager = hostActivity.getSystemService(Context.WIFI_SERVICE) as WifiManager

        binding.txtAudio.setOnClickListener(CastFragmentClickListener(this, 1))
        binding.txtVideo.setOnClickListener(CastFragmentClickListener(this, 2))
        binding.txtPhoto.setOnClickListener(CastFragmentClickListener(this, 3))
        binding.consMirroring.setOnClickListener(CastFragmentClickListener(this, 4))
        binding.imgConnect.setOnClickListener(CastFragmentClickListener(this, 0))

        // Passing this as LifecycleOwner ties the callback to the fragment, so the dispatcher
        // drops it when the fragment is destroyed.
        hostActivity.onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(4, this, false)
        )

        mainHandler = Handler(Looper.getMainLooper())

        deviceDiscoverer = ConnectionDialog(hostActivity as androidx.appcompat.app.AppCompatActivity) { ActionDispatcher(this, 25)(null) }
        val activity = hostActivity
        val connectionDialogAction = CastFragmentAction(this, 2)

        // One dialog is kept per initViews call; because it is not cancelable, the cancel text and
        // fallbackRunnable are the ways shown here that close it.
        connectingDialog = Dialog(activity).apply {
            val dialogBinding: DialogConnectingDeviceBinding = DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.dialog_connecting_device,
                null,
                false
            )

            dialogBinding.cancelText.setOnClickListener(
                DialogDismissClickListener(
                    connectionDialogAction,
                    this, 6
                )
            )

            setContentView(dialogBinding.root)
            DialogInteractionHandler.setupBackground(this)
            DialogInteractionHandler.setupLayout(this)

            // Back presses and touches outside the dialog do not close it.
            setCancelable(false)
            window?.let {
                UiUtils.hideSystemBars(it, activity)
            }
        }

        val filter = IntentFilter("send_data_to_activity")
        // The receiver was built when the fragment was constructed, so it exists here; onDestroy
        // removes it from the same manager.
        LocalBroadcastManager.getInstance(hostContext).registerReceiver(dataReceiver, filter)

        App.iConnectTV = this
        // The interstitial is preloaded only while the flag is unset, which holds until the first
        // connect click with network sets it.
        if (!preferenceHelper.getBoolean("IS_SHOW_BEFORE_STARTED_CAST")) {
            interAdsUtils.loadInterstitial(requireContext())
        }
        // The first access to the lazy creates the AdsManager, so it needs an attached activity;
        // later accesses reuse it.
        adLoader.value.run {
            setAdContainer(binding.frAds)
            setShimmer(binding.includedShimmer.shimmerLayout)
            loadAd(AdLoadState.DEFAULT)
        }
    }

    override fun initListeners() {

    }

    private val adLoader = lazy {
        AdsManager(requireActivity())
    }
    /**
     * Being a property initializer, the launcher is registered when the fragment is constructed;
     * its callback ignores the result and always opens the cast settings once the scanning
     * activity returns.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            openWifiDisplaySettings()
        }

    fun onConnectButtonClicked() {
        if (networkConnectivity.isConnected()) {
            (requireActivity() as MainActivity).showAdOnResume = false

            if (!preferenceHelper.getBoolean("IS_SHOW_BEFORE_STARTED_CAST")) {
                // The flag is written before the ad is shown, so every later click goes straight
                // to scanning, even if this ad never appears.
                preferenceHelper.putBoolean("IS_SHOW_BEFORE_STARTED_CAST", true)
                if (context != null) {
                    interAdsUtils.showInterstitial(requireActivity(), CastFragmentAction(this, 0))
                } else {
                    startActivity(
                        Intent(requireActivity(), BeforeStartingActivity::class.java)
                            .putExtra("IS_REMOTE_KEY", false)
                    )
                }
            } else {
                // Launching through settingsLauncher rather than startActivity is what chains the
                // scanning screen to the cast settings.
                val intent = Intent(requireActivity(), DevicesScanningActivity::class.java)
                settingsLauncher.launch(intent)
            }

        } else {
            // The first callback runs CastFragmentAction with 1; the second is empty, so closing
            // the dialog another way does nothing.
            DialogUtils.showNoInternetDialog(
                hostActivity,
                { CastFragmentAction(this, 1)() }, {}
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // The connect icon goes back to its default image on every resume.
        binding.imgConnect.setImageResource(R.drawable.ic_connect_default)
    }

    private val dataReceiver = app.cast.CastStateReceiver(this, 12)

    override fun onDestroy() {
        // The receiver is removed before super.onDestroy, while hostContext is still reached from
        // this fragment.
        LocalBroadcastManager.getInstance(hostContext).unregisterReceiver(dataReceiver)
        super.onDestroy()
    }

    fun openWifiDisplaySettings() {
        try {
            // Below Jelly Bean the general wireless settings open; from it on, the cast settings
            // open, both in a new task with CLEAR_TOP.
            if (!VersionUtils.isAtLeastJellyBean()) {
                Intent("android.settings.WIRELESS_SETTINGS").apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this)
                }
            } else {
                Intent("android.settings.CAST_SETTINGS").apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this)
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Fall back to the Samsung mirroring picker, then to the Wi-Fi display settings.
            try {
                val launchIntent: Intent? = Intent(
                    "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"
                )
                if (launchIntent != null) {
                    startActivity(launchIntent)
                }
            } catch (e2: Exception) {
                try {
                    // Last intent tried; if it also throws, the user gets a long toast built on
                    // the application context.
                    startActivity(Intent(wifiSettingsAction))
                } catch (e3: Exception) {
                    Toast.makeText(
                        hostActivity.applicationContext,
                        getString(R.string.device_not_suport),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Declared after openWifiDisplaySettings but read only when that method runs, by which time
     * the property is set.
     */
    val wifiSettingsAction = "android.settings.WIFI_DISPLAY_SETTINGS"

    /** The 30 s connect timeout: the connecting dialog closes if the TV did not answer. */
    val fallbackRunnable = Runnable { connectingDialog?.dismiss() }
}
