/*
 * Screen shown while pairing with the TV passed in the navigation arguments. initViews starts
 * connectTvWebSocket in a background coroutine kept in connectJob and points the disconnect text
 * and back arrow at releaseResources. It also registers a connectivity receiver and sends an
 * analytics event naming the device type. Each connectivity broadcast runs checkNetworkAndConnect,
 * which shows a no-internet dialog when offline, or dispatches a new pairing action when online
 * with no active job and the controller not open. releaseResources tears everything down and pops
 * this screen, and onDestroyView unregisters the receiver again with its failure caught.
 */
package com.utility.remotetv.ui.main.fragment.connectingTV

import app.navigation.BackPressHandler
import com.utility.remotetv.ui.feature.appComponent
import app.dispatch.ActionDispatcher2
import remote.ConnectStatus
import app.tv.discovery.BaseFragment
import analytics.FirebaseAnalyticsHelper
import app.settings.AppPreferences
import app.dialog.DialogUtils
import app.databinding.ConnectTvBinding as FragmentConnectingTvBinding
import logging.Logger
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import app.component.ConnectingTVFragmentArgs
import tv.connect.connectTvWebSocket
import dagger.hilt.android.AndroidEntryPoint
import views.gone
import views.visible
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ConnectingTVFragment : BaseFragment<FragmentConnectingTvBinding>(R.layout.fragment_connecting_tv) {
    @Inject
    lateinit var preferenceHelper: AppPreferences
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var connectJob: Job? = null
    private var tvEntity: TvEntity? = null
    private var deviceType: String? = null
    private val args: ConnectingTVFragmentArgs by navArgs()
    /**
     * Before initViews sets tvEntity, a broadcast does nothing.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            tvEntity?.let { checkNetworkAndConnect(it) }
        }
    }

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = context.appComponent()
        preferenceHelper = component.providerTwo.get() as AppPreferences
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
    }

    override fun initViews() {
        binding.apply {
            // Top padding equals the status bar inset so content starts below it; returning the
            // insets leaves them unconsumed for child views.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }

            tvEntity = args.selectedTV
            Logger.debug("initView: $tvEntity")
            tvEntity?.let {
                // Dispatchers.Default keeps the connect off the main thread; lifecycleScope
                // cancels the job when the fragment is destroyed.
                connectJob = lifecycleScope.launch(Dispatchers.Default) {
                    connectTvWebSocket(this@ConnectingTVFragment, it)
                }
            }

            txtDisconnect.setOnClickListener {
                releaseResources()
            }

            imgBack.setOnClickListener {
                releaseResources()
            }

            (myActivity as MainActivity).onBackPressedDispatcher.addCallback(this@ConnectingTVFragment, BackPressHandler(5, this@ConnectingTVFragment, true))
            // Only the stored value "new" selects the back arrow; any other value or a missing key
            // shows txtDisconnect.
            if (preferenceHelper.getStringOr("ui_ad_connect", "")=="new"){
                txtDisconnect.gone()
                imgBack.visible()
            }else{
                txtDisconnect.visible()
                imgBack.gone()
            }
        }
        try {
            // If registration throws, the error is printed and the screen keeps working without
            // reconnect-on-network.
            ContextCompat.registerReceiver(myActivity, networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        }catch (e : Exception){
            e.printStackTrace()
        }
        // Requires a selected TV, since tvEntity is dereferenced with !!. Example: brand "SAMSUNG
        // Electronics" gives "Samsung"; brand "LG" with name "Samsung TV" gives "Samsung"; brand
        // "LG" with name "Bedroom" stays "sony".
        deviceType = "sony"
        val nameBrand = tvEntity!!.brand
        val lBrand = nameBrand.lowercase(Locale.ROOT)
        if (lBrand.contains("Samsung".lowercase(Locale.ROOT))) deviceType = "Samsung"
        else if (tvEntity!!.deviceName.lowercase(Locale.ROOT).contains("Samsung".lowercase(Locale.ROOT))){
            deviceType = "Samsung"
        }
        firebaseAnalyticsHelper.sendEvent("connection_allow_view", bundleOf("type_device" to deviceType))
    }

    override fun initListeners() {
    }

    override fun onDestroyView() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for instance after releaseResources or after a failed registration, so
            // the call is wrapped.
            myActivity.unregisterReceiver(networkReceiver)
        }catch (e : Exception){
            e.printStackTrace()
        }
        super.onDestroyView()
    }



    fun checkNetworkAndConnect(entity: TvEntity) {
        // A null activeNetworkInfo counts as offline, as does any exception from the connectivity
        // lookup.
        val isConnected = try {
            val connectivityManager = myActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnectedOrConnecting == true
        } catch (e: Exception) {
            false
        }

        // Offline: offer a retry or the Wi-Fi settings
        if (!isConnected) {
            // The first lambda retries this same check; the second opens the system Wi-Fi
            // settings.
            DialogUtils.showNoInternetDialog(myActivity,{
                checkNetworkAndConnect(entity)
            }){
                myActivity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
        // Back online while the TV has not accepted the remote and no attempt is running: pair
        // again (the offline dialog's retry ends here too).
        else if (connectJob?.isActive != true &&
            (myActivity as MainActivity).getRemoteTvController().getConnectStatus() != ConnectStatus.CONNECT_STATUS_OPEN
        ) {
            ActionDispatcher2(this, 25).invoke()
        }
    }

    /**
     * Starts the pairing with the TV (again): the websocket connect runs in lifecycleScope and is
     * kept in connectJob so releaseResources can cancel it.
     */
    fun startConnecting() {
        val entity = tvEntity ?: return
        // Cancelling first keeps a single tracked job. Cancellation is cooperative, so the old
        // coroutine stops at its next suspension point.
        connectJob?.cancel()
        connectJob = lifecycleScope.launch(Dispatchers.Default) {
            connectTvWebSocket(this@ConnectingTVFragment, entity)
        }
    }

    fun releaseResources() {
        (requireActivity() as MainActivity).startReconnectTimer()
        connectJob?.cancel()
        (myActivity as MainActivity).resetRemoteState()
        try {
            myActivity.unregisterReceiver(networkReceiver)
        }catch (e : Exception){
            e.printStackTrace()
        }
        (myActivity as MainActivity).getRemoteTvController().disconnect()
        // Leaving the screen triggers onDestroyView, whose second unregister attempt throws and is
        // caught.
        findNavController().popBackStack()
    }
}
