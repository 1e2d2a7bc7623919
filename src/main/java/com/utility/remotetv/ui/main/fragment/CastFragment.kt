package com.utility.remotetv.ui.main.fragment

import actions.FragmentCallback
import app.splash.ads.WifiDataSource
import adstate.AdLoadState
import analytics.CommandRegistry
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
import backpress.BackPressCallback
import app.tv.discovery.BaseFragment
import app.cast.fragment.CastFragmentAction
import app.cast.fragment.CastFragmentClickListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App
import com.utility.remotetv.ui.beforestart.BeforeStartingActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.main.MainActivity
import app.dialog.DialogDismissClickListener
import common.NetworkDialogs
import app.dialog.PreferenceWrapper
import app.dialog.UiUtils
import connection.ConnectionActions
import app.dialog2.ConnectionDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogConnectingDeviceBinding
import databinding.FragmentCastTvBinding
import device.DeviceUtils
import dialog.DialogInteractionHandler
import javax.inject.Inject
import nativead.AdsManager
import app.settings.AppPreferences

@AndroidEntryPoint
class CastFragment : BaseFragment<FragmentCastTvBinding>(R.layout.fragment_cast_tv) {
    private var stateFlag: Boolean = false
    @Inject
    lateinit var firebaseAnalyticsHelper: CommandRegistry
    private lateinit var wifiManager: WifiManager
    private lateinit var deviceDiscoverer: ConnectionDialog
    @Inject
    lateinit var interAdsUtils: WifiDataSource
    @Inject
    lateinit var preferenceHelper: AppPreferences
    @Inject
    lateinit var preferenceWrapper: PreferenceWrapper

    private var connectingDialog: Dialog? = null
    private var mainHandler: Handler? = null

    override fun initViews() {
        firebaseAnalyticsHelper.logEvent("cast_view")
        // Opening this screen clears the first-open flag.
        preferenceHelper.putBoolean("is_first_open_app", false)
        wifiManager = hostActivity.getSystemService(Context.WIFI_SERVICE) as WifiManager

        binding.btnCast.setOnClickListener(CastFragmentClickListener(this, 1))
        binding.btnMirroring.setOnClickListener(CastFragmentClickListener(this, 2))
        binding.btnGuide.setOnClickListener(CastFragmentClickListener(this, 3))
        binding.btnSettings.setOnClickListener(CastFragmentClickListener(this, 4))
        binding.ivConnect.setOnClickListener(CastFragmentClickListener(this, 0))

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        hostActivity.onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(4, this, false)
        )

        mainHandler = Handler(Looper.getMainLooper())

        deviceDiscoverer = ConnectionDialog(hostActivity, FragmentCallback(this, 25))
        val activity = hostActivity
        val connectionDialogAction = CastFragmentAction(this, 2)

        connectingDialog = Dialog(activity).apply {
            val dialogBinding: DialogConnectingDeviceBinding = DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.dialog_connecting_device,
                null,
                false
            )

            dialogBinding.btnCancel.setOnClickListener(
                DialogDismissClickListener(
                    connectionDialogAction,
                    this, 6
                )
            )

            setContentView(dialogBinding.root)
            DialogInteractionHandler.setupBackground(this)
            DialogInteractionHandler.setupLayout(this)

            // Back and outside taps don't close the dialog, leaving Cancel as the way out.
            setCancelable(false)
            window?.let {
                UiUtils.setupDialogWindow(it, activity)
            }
        }

        val filter = IntentFilter("send_data_to_activity")
        // Paired with the unregister in onDestroy, so the receiver lives as long as the fragment.
        LocalBroadcastManager.getInstance(hostContext).registerReceiver(dataReceiver, filter)

        App.iConnectTV = this
        // The interstitial is preloaded only until the first connect tap sets this flag, since
        // only that tap shows it.
        if (!preferenceHelper.getBoolean("IS_SHOW_BEFORE_STARTED_CAST")) {
            interAdsUtils.loadInterstitial(requireContext())
        }
        adLoader.value.run {
            setAdContainer(binding.frAds)
            setShimmer(binding.layoutShimmer.shimmerContainerBanner)
            loadAd(AdLoadState.DEFAULT)
        }
    }

    override fun initListeners() {

    }

    /**
     * Lazy so requireActivity() runs on first use in initViews, not while the fragment is
     * constructed and may be unattached.
     */
    private val adLoader = lazy {
        AdsManager(requireActivity())
    }
    /**
     * Registered as a property so registration happens before the fragment starts. Whatever result
     * the scanning screen returns, the Wi-Fi display settings open next.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            openWifiDisplaySettings()
        }

    fun onConnectButtonClicked() {
        if (networkConnectivity.isConnected()) {
            (requireActivity() as MainActivity).showAdOnResume = false

            // The first connect tap sets the flag, so the interstitial or BeforeStartingActivity
            // runs once. Later taps go straight to device scanning.
            if (!preferenceHelper.getBoolean("IS_SHOW_BEFORE_STARTED_CAST")) {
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
                val intent = Intent(requireActivity(), DevicesScanningActivity::class.java)
                settingsLauncher.launch(intent)
            }

        } else {
            NetworkDialogs.showNoInternetDialog(
                hostActivity,
                CastFragmentAction(this, 1), ConnectionActions(19)
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // The connect icon returns to its default image on every resume.
        binding.ivConnect.setImageResource(R.drawable.ic_connect_default)
    }

    private val dataReceiver = com.facebook.internal.d_2(this, 12)

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(hostContext).unregisterReceiver(dataReceiver)
        super.onDestroy()
    }

    fun openWifiDisplaySettings() {
        try {
            // Either the wireless settings or the cast settings screen is opened, depending on the
            // device check.
            if (DeviceUtils.shouldUseWirelessSettings()) {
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
                val launchIntent = hostActivity.packageManager.getLaunchIntentForPackage(
                    "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"
                )
                if (launchIntent != null) {
                    startActivity(launchIntent)
                }
            } catch (e2: Exception) {
                // Reached only when launching the package intent throws. The Wi-Fi display
                // settings are tried, then a toast reports the device is unsupported.
                try {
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

    val wifiSettingsAction = "android.settings.WIFI_DISPLAY_SETTINGS"

    private val fallbackRunnable = com.facebook.a_2(this, 21)
}
