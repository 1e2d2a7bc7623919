package com.utility.remotetv.ui.telrivik1.connect_sdk_tv

import app.devices.adapters.DeviceListAdapter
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
import base.BaseActivity
import com.connectsdk.discovery.DiscoveryManager
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.iap.IapActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDevicesScanningBinding
import valbebex.ScanningListener
import app.dialog.DialogUtils
import javax.inject.Inject
import app.settings.AppPreferences
import timer.ScanTimer

@AndroidEntryPoint
class DevicesScanningActivity : BaseActivity<ActivityDevicesScanningBinding>(R.layout.activity_devices_scanning) {

    private val scanner by lazy {
        ScanTimer()
    }

    private val adsManager: AdsManager by lazy {
        AdsManager(this)
    }

    @Inject
    lateinit var preferenceHelper: AppPreferences
    private lateinit var deviceConnectAdapter: DeviceListAdapter

    // Guards the remote button against repeated taps
    private var isClicking = false

    override fun setupViews() {
        // The purchase screen opens on top, and the rest of setup still runs beneath it.
        if (preferenceHelper.getSubScreenConfig2().iapShowConnectDevice) {
            startActivity(Intent(this, IapActivity::class.java))
        }

        scanner.startTimerIfNeeded()
        // For 65005 ms this shows 01:05:05, because padStart pads the remainder to two digits
        // only. For 65250 ms it shows 01:05:250.
        scanner.onTick = { millis ->
            val minutes = (millis / 1000) / 60
            val seconds = (millis / 1000) % 60
            val milliseconds = (millis % 1000).toString().padStart(2, '0')

            binding.textTimer.text = String.format("%02d:%02d:%s", minutes, seconds, milliseconds)
        }

        DiscoveryManager.getInstance().addListener(ScanningListener(this))

        val animatorSet = AnimatorSet()
        animatorSet.duration = 2000
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        binding.apply {
            val animators: MutableList<Animator> = ArrayList()

            // Scales from nothing, overshoots to 1.2, then settles at full size over the set's
            // 2000 ms.
            animators.add(ObjectAnimator.ofFloat(imgBack, "ScaleX", 0.0f, 1.2f, 1.0f))
            animators.add(ObjectAnimator.ofFloat(imgBack, "ScaleY", 0.0f, 1.2f, 1.0f))

            // Run animations simultaneously
            animatorSet.playTogether(animators)

            imgBack.visibility = View.VISIBLE
            animatorSet.start()

        }

        binding.rcvList.layoutManager = LinearLayoutManager(this)

        // Picking any device simply closes this screen.
        deviceConnectAdapter = DeviceListAdapter(this@DevicesScanningActivity) { _ ->
            finish()
        }

        // Which view shows is decided once here, from whatever the adapter holds at setup.
        if (deviceConnectAdapter.devices.isNotEmpty()) {
            binding.lottieAnimation.visibility = View.GONE
        } else {
            binding.rcvList.visibility = View.GONE
        }

        binding.rcvList.adapter = deviceConnectAdapter

        binding.imgRemote.setOnClickListener {
            // Only the first tap reaches clickActionCast; the flag stays set afterwards, so later
            // taps are ignored.
            if (!isClicking) {
                isClicking = true
                clickActionCast(this)
            }
        }

        checkConnectivity()

        adsManager.setAdContainer(binding.frAds)
        adsManager.setShimmerLayout(binding.layoutShimmer.shimmerContainerBanner)
        adsManager.loadAd(AdLoadState.LOAD)


    }

    /**
     * Offers Wi-Fi settings or closing the screen when there is no active network or it is not
     * connected. A failure to show the dialog is only printed, and the screen stays open.
     */
    private fun checkConnectivity() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = connectivityManager.activeNetworkInfo

        // Check if there is no internet connection
        if (networkInfo == null || !networkInfo.isConnected) {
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

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Stops the timer and drops the callback so no tick writes to the views after destroy.
        scanner.stop()
        scanner.onTick = null
        super.onDestroy()
    }
}
