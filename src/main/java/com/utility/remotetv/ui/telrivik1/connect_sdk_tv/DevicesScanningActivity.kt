/*
 * Lists the TVs that ConnectSDK discovery reports and lets the user pick one to connect to.
 * setupViews starts the on-screen timer, discovery, the logo animation, the device list, a network
 * check and a banner ad load. addDevice and removeDevice change the adapter's list in place and
 * keep the loading animation and the list in step. Picking a device connects to it and returns
 * RESULT_OK. The remote button goes on to MainActivity instead. onDestroy detaches the listener
 * and stops the timer that setupViews set up.
 */
package com.utility.remotetv.ui.telrivik1.connect_sdk_tv

import app.devices.adapters.DeviceListAdapter
import com.utility.remotetv.ui.feature.appComponent
import ads.AdsManager
import adstate.AdLoadState
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.tv.discovery.BaseActivity
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.utility.remotetv.ui.telrivik1.service.DeviceConnectService
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.iap.IapActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseDeviceListBinding as ActivityDevicesScanningBinding
import valbebex.ScanningListener
import app.dialog.DialogUtils
import javax.inject.Inject
import app.settings.AppPreferences
import timer.ScanTimer

@AndroidEntryPoint
class DevicesScanningActivity : BaseActivity<ActivityDevicesScanningBinding>(R.layout.activity_devices_scanning) {

    /**
     * One lazy instance, so the listener added to DiscoveryManager in setupViews is the same one
     * removed in onDestroy.
     */
    private val scanningListener by lazy { ScanningListener(this) }

    /**
     * Its onTick callback drives the timer text; onDestroy stops it and clears the callback.
     */
    private val scanner by lazy {
        ScanTimer()
    }

    private val adsManager: AdsManager by lazy {
        AdsManager(this)
    }

    @Inject
    lateinit var preferenceHelper: AppPreferences
    /**
     * Assigned only in setupViews; calling addDevice or removeDevice before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceConnectAdapter: DeviceListAdapter

    /** Set once the success screen has been opened from the scan. */
    var isRegistered = false

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        // Runs once a context exists; setupViews reads preferenceHelper at its start, so this
        // assignment must already have happened.
        addOnContextAvailableListener {
            val component = appComponent()
            preferenceHelper = component.providerTwo.get() as AppPreferences
        }
    }

    // Guards the remote button against repeated taps
    private var isClicking = false

    override fun setupViews() {
        // The purchase screen opens on top when the config flag is set, but the scan setup below
        // still runs.
        if (preferenceHelper.getSubScreenConfig2().iapShowConnectDevice) {
            startActivity(Intent(this, IapActivity::class.java))
        }

        scanner.startTimerIfNeeded()
        // For millis = 65432, minutes = 1, seconds = 5 and the tail is "432", giving "01:05:432".
        // padStart(2) pads only a single digit, so 7 ms shows as "07".
        scanner.onTick = { millis ->
            val minutes = (millis / 1000) / 60
            val seconds = (millis / 1000) % 60
            val milliseconds = (millis % 1000).toString().padStart(2, '0')

            binding.textTimer.text = String.format("%02d:%02d:%s", minutes, seconds, milliseconds)
        }

        // init must come before getInstance, and the listener is added before start so that no
        // early discovery event is missed.
        DiscoveryManager.init(applicationContext)
        DiscoveryManager.getInstance().addListener(scanningListener)
        DiscoveryManager.getInstance().start()

        val animatorSet = AnimatorSet()
        animatorSet.duration = 2000
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        binding.apply {
            val animators: MutableList<Animator> = ArrayList()

            // Each axis scales from 0 up to 1.2 and settles at 1.0 over the set's 2000 ms, giving
            // a pop-in effect.
            animators.add(ObjectAnimator.ofFloat(imgBack, "ScaleX", 0.0f, 1.2f, 1.0f))
            animators.add(ObjectAnimator.ofFloat(imgBack, "ScaleY", 0.0f, 1.2f, 1.0f))

            // Run animations simultaneously
            animatorSet.playTogether(animators)

            // Made visible only now, so the view first appears at scale 0 as the animation starts.
            imgBack.visibility = View.VISIBLE
            animatorSet.start()

        }

        binding.rcvTvList.layoutManager = LinearLayoutManager(this)

        // Picking a device connects to it and reports RESULT_OK, so the cast screen shows its
        // connecting dialog.
        deviceConnectAdapter = DeviceListAdapter(this@DevicesScanningActivity) { device ->
            DeviceConnectService.connect(device as ConnectableDevice)
            setResult(RESULT_OK, Intent().putExtra("ACTION_CONNECT_DEVICES", true))
            finish()
        }

        // Shows the list if the adapter already has devices and the loading animation otherwise;
        // addDevice later switches to the list.
        if (deviceConnectAdapter.devices.isNotEmpty()) {
            binding.lottieLoading.visibility = View.GONE
        } else {
            binding.rcvTvList.visibility = View.GONE
        }

        binding.rcvTvList.adapter = deviceConnectAdapter

        binding.imgRemote.setOnClickListener {
            // The first tap sets the flag and later taps do nothing; clickActionCast finishes this
            // screen anyway.
            if (!isClicking) {
                isClicking = true
                clickActionCast(this)
            }
        }

        checkConnectivity()

        // The container and the shimmer placeholder must be set before loadAd, so the ad has
        // somewhere to go.
        adsManager.setAdContainer(binding.flContainer)
        adsManager.setShimmerLayout(binding.layoutShimmer.shimmerLayout)
        adsManager.loadAd(AdLoadState.LOAD)


    }

    fun checkConnectivity() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Null when there is no active network; the check below treats that the same as a network
        // that is not connected.
        val networkInfo = connectivityManager.activeNetworkInfo

        // Check if there is no internet connection
        if (networkInfo == null || !networkInfo.isConnected) {
            // Any exception from showing the dialog is only printed, so setupViews goes on to load
            // the ad.
            try {
                DialogUtils.showNoInternetDialog(
                    this,
                    { openWifiSettings() },
                    { finish() }
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The cast button of the scan screen: goes on to MainActivity's cast tab (CLEAR_TOP | SINGLE_TOP
     * brings an existing one forward), as the cast buttons of DorvaZaActivity and
     * ValbeBexSuccessActivity do.
     */
    fun clickActionCast(activity: DevicesScanningActivity) {
        val intent = Intent(activity, com.utility.remotetv.ui.main.MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("is_goto_cast_screen", true)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Opens the system Wi-Fi settings (the no-network dialog's retry). */
    fun openWifiSettings() {
        try {
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        } catch (e: android.content.ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** A TV found by the discovery: listed once, and the list replaces the animation. */
    fun addDevice(device: ConnectableDevice) {
        // Devices are matched by id, so a device reported twice is listed only once.
        if (deviceConnectAdapter.devices.any { it?.id == device.id }) return
        deviceConnectAdapter.devices.add(device)
        // The new device goes at the end; with two devices listed, the list grows to 3 and
        // position 2 is reported as inserted.
        deviceConnectAdapter.notifyItemInserted(deviceConnectAdapter.devices.size - 1)
        binding.lottieLoading.visibility = View.GONE
        binding.rcvTvList.visibility = View.VISIBLE
    }

    fun removeDevice(device: ConnectableDevice) {
        // Matches by id; if the device is not found, the method does nothing. The list stays
        // visible even after its last device is removed.
        val index = deviceConnectAdapter.devices.indexOfFirst { it?.id == device.id }
        if (index < 0) return
        deviceConnectAdapter.devices.removeAt(index)
        deviceConnectAdapter.notifyItemRemoved(index)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Removing the listener stops discovery events from reaching this screen, and clearing
        // onTick stops the timer callback from writing to the binding after destroy.
        DiscoveryManager.getInstance().removeListener(scanningListener)
        scanner.stop()
        scanner.onTick = null
        super.onDestroy()
    }
}
