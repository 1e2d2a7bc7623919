package com.utility.remotetv.ui.main.fragment.discovery

import app.ads.BannerAdLoader
import app.analytics.FirebaseAnalyticsHelper
import app.tv.discovery.BaseFragment
import app.dialog.DialogUtils
import app.discovery.DiscoveryViewModel
import app.databinding.WarningBindingBase
import rating.InputTypeSpec
import app.settings.AppPreferences
import app.support.lifecycle.ComponentEvent
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScanningDiscoveryFragment : BaseFragment<WarningBindingBase, DiscoveryViewModel>(R.layout.scanning_discovery_fragment) {

    private val viewModel by viewModels<DiscoveryViewModel>()

    private val adsLoader by lazy { BannerAdLoader(this) }

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var preferenceHelper: AppPreferences

    override fun initViews() {

        firebaseAnalyticsHelper.logScreenView("Scanning_view")

        binding.imgBack.setOnClickListener {
            (requireActivity() as MainActivity).prepareNavigation()
            // Only the exact value "one_remote" picks the single-remote destination. Any other
            // value goes to the normal screen.
            if (preferenceHelper.getRemoteType() == "one_remote") {
                (myActivity as MainActivity).navController.navigate(R.id.learnToUseFragmentOne, null, null)
            } else {
                (myActivity as MainActivity).navController.navigate(R.id.learnToUseFragment, null, null)
            }
        }

        binding.imgRemote.setOnClickListener {
            openControllerScreen()
        }

        binding.moveToCastText.setOnClickListener {
            handleCastMoveClick()
        }

        binding.reconnectText.setOnClickListener {
            onReconnectClick()
        }

        // An empty listener still makes the title clickable, so taps on it are consumed here.
        binding.toolbarTitle.setOnClickListener {}

        adsLoader.attachContainer(binding.frAds)
        adsLoader.load()

        // Registered against viewLifecycleOwner, so the dispatcher drops this callback when the
        // view is destroyed and a recreated view adds a fresh one.
        val onBackPressedCallback = ComponentEvent(10, this, false)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    }

    override fun initListeners() {

    }

    fun onReconnectClick() {
        val context = myContext
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        // activeNetworkInfo is null when there is no default network, which counts as offline.
        val isConnected: Boolean =
            networkInfo != null && networkInfo.isConnected
        if (isConnected) {
            val title = getString(R.string.ip_address)

            DialogUtils.showInputDialog(
                activity = requireActivity(),
                tag = title,
                title = title,
                subTitle = null,
                description = getString(R.string.ip_address_dialog_description),
                onNegativeButtonClick = {},
                onPositiveButtonClick = { text, alertDialogue, view ->
                    if (text.isNotEmpty()) {
                        val ipAddress = text
                        // matches() needs the whole text to be four groups of 0–255, each with an
                        // optional trailing dot, e.g. 192.168.1.10.
                        if (ipAddress.matches(Regex("((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.?){4}"))) {

                            // The dialog closes only on a match. Empty text does nothing and
                            // leaves the dialog open with no message.
                            alertDialogue.dismiss()
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.enter_valid_ip_address),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                // max length 15, numeric input with decimal point
                inputTypeSpec = InputTypeSpec(15, 8194, "0123456789.")
            )
        } else {
            // Once a connection comes up, the whole check runs again, so the IP dialog opens only
            // after connectivity is confirmed.
            DialogUtils.showNoInternetDialog(myActivity, onNetworkConnect = {
                onReconnectClick()
            }, onNetworkFailed = {})
        }
    }

    private fun openControllerScreen() {
        (requireActivity() as MainActivity).prepareNavigation()
        if (preferenceHelper.getRemoteType() == "one_remote") {
            (myActivity as MainActivity).navController.navigate(R.id.controllerOneFragment, null, null)
        } else {
            (myActivity as MainActivity).navController.navigate(R.id.controllerNormalFragment, null, null)
        }
    }

    private fun handleCastMoveClick() {
    }
}
