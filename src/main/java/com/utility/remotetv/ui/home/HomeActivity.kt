/*
 * Presents the home menu that routes to casting, remote scanning, Wi-Fi display settings and
 * device scanning, and routes the back press through a rate-the-app exit flow. Its preferences and
 * rate helper are filled from the app component once the context is available, before setupViews
 * uses them. setupViews clears the first-open flag and wires four rows. The Wi-Fi row opens the
 * system cast settings through a chain of fallbacks that ends in a toast.
 */
package com.utility.remotetv.ui.home

import android.content.ActivityNotFoundException
import com.utility.remotetv.ui.feature.appComponent
import android.content.Intent
import android.net.wifi.WifiManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewGroupBaseBinding
import app.settings.AppPreferences
import app.rate.RateHelper
import app.tv.discovery.BaseActivity
import app.util.VersionUtils
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : BaseActivity<ViewGroupBaseBinding>(R.layout.activity_home) {

    /**
     * This is the last action tried in openWifiDisplaySettings, after the cast settings and the
     * Samsung picker.
     */
    private val wifiSettingsAction = "android.settings.WIFI_DISPLAY_SETTINGS"
    @Inject
    lateinit var preferenceHelper: AppPreferences
    /**
     * It is assigned in setupViews after the listeners are set; the Wi-Fi row reads it only on
     * click, which cannot happen before setupViews returns.
     */
    private lateinit var wifiManager: WifiManager

    @Inject
    lateinit var rateUtils: RateHelper

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        addOnContextAvailableListener {
            val component = appComponent()
            preferenceHelper = component.providerTwo.get() as AppPreferences
            rateUtils = RateHelper()
        }
    }

    override fun setupViews() {
        lifecycleScope.launch(Dispatchers.IO) {
            loadAllNativeAd()
        }
        // The flag is written on every setup, so after the first visit the stored value stays
        // false.
        preferenceHelper.setBoolean("is_first_open_app", false)
        // lineMid and lineTop both open MainActivity and differ only in the boolean extra that
        // names the target screen.
        binding.lineMid.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).putExtra("is_goto_cast_screen", true))
        }
        binding.lineBot.setOnClickListener {
            // With Wi-Fi off, only a toast appears and the settings chain is not tried.
            if (!wifiManager.isWifiEnabled) {
                Toast.makeText(applicationContext, "Please Connect To Wifi", Toast.LENGTH_LONG).show()
            } else {
                wifi()
            }
        }
        binding.lineTop.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).putExtra("is_goto_scan_remote_screen", true))
        }
        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        binding.lineBottom.setOnClickListener {
            val intent = Intent(this@HomeActivity, DevicesScanningActivity::class.java)
            startActivity(intent)
        }
    }

    /** Builds the screen's content (ActionDispatcher2 kind 22): the rows and their targets. */
    fun createHomeContent() = setupViews()

    /** The home screen's native ad slots: no ad network is reachable here, so none is loaded. */
    private fun loadAllNativeAd() = Unit

    private  fun wifi() {
        openWifiDisplaySettings()
        Log.e("TAG", "wifi manager dispay")
    }

    private fun openWifiDisplaySettings() {
        try {
            // When isAtLeastJellyBean returns false, the general wireless settings open; otherwise
            // the cast settings action is tried first.
            if (!VersionUtils.isAtLeastJellyBean()) {
                val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } else {
                val intent = Intent("android.settings.CAST_SETTINGS")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {

            // Only ActivityNotFoundException starts the fallbacks, while the two inner steps catch
            // any Exception. If all three launches fail, the user gets the not-supported toast.
            e.printStackTrace()

            try {
                // Try samsung intent
                val dialogIntent =
                    Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                startActivity(dialogIntent)
            } catch (ex: Exception) {
                try {
                    val intent = Intent(
                        wifiSettingsAction
                    )
                    startActivity(intent)
                } catch (exe: Exception) {
                    Toast.makeText(
                        applicationContext, getString(R.string.device_not_suport),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    override fun onBackPressed() {
        // super.onBackPressed is called only from this callback, so the activity stays open until
        // the rate helper invokes it.
        rateUtils.openRateAppExit(this) {
            super.onBackPressed()
        }
    }
}
