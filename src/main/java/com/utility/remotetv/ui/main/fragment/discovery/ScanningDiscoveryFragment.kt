/*
 * Runs the scanning screen and sends each tap to another screen or action. The back and remote
 * icons navigate to a learning or controller destination, chosen by whether the stored remote type
 * equals "one_remote". The reconnect text first checks for an active network. It then asks for an
 * IP address, checks it with a regex and passes only a matching address to ActionDispatcher. The
 * cast text is handled by ScanningClickListener. The injected helpers are filled in onAttach,
 * which runs before initViews uses them.
 */
package com.utility.remotetv.ui.main.fragment.discovery

import app.ads.BannerAdLoader
import com.utility.remotetv.ui.feature.appComponent
import analytics.FirebaseAnalyticsHelper
import app.tv.discovery.BaseFragment
import app.dialog.DialogUtils
import app.discovery.DiscoveryViewModel
import app.discovery.ScanningClickListener
import app.dispatch.ActionDispatcher
import app.tracking.IapResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.WarningBindingBase
import rating.InputTypeSpec
import app.settings.AppPreferences
import app.navigation.BackPressHandler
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
class ScanningDiscoveryFragment : BaseFragment<WarningBindingBase>(R.layout.scanning_discovery_fragment) {

    val viewModel by viewModels<DiscoveryViewModel>()

    /** The purchase screen opened before a new scan; RESULT_OK goes on to the scan. */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IapResultCallback(this))

    /**
     * Lazy, so the loader is built on its first use in initViews, when the fragment already
     * exists.
     */
    private val adsLoader by lazy { BannerAdLoader(this) }

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var preferenceHelper: AppPreferences

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        // The base attach runs first, so the component is read from a context that is already
        // attached.
        super.onAttach(context)
        // Each `as` cast throws ClassCastException if a provider returns a different type, so the
        // fragment fails at attach rather than at first use.
        val component = context.appComponent()
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        preferenceHelper = component.providerTwo.get() as AppPreferences
    }

    override fun initViews() {

        // Logged every time initViews runs, so recreating the view logs the screen again.
        firebaseAnalyticsHelper.logScreenView("Scanning_view")

        binding.imgBack.setOnClickListener {
            (requireActivity() as MainActivity).prepareNavigation()
            // Only the exact string "one_remote" picks the first destination; any other stored
            // value, null included, goes to learnToUseFragment.
            if (preferenceHelper.getRemoteType() == "one_remote") {
                (myActivity as MainActivity).navController().navigate(R.id.learnToUseFragmentOne, null, null)
            } else {
                (myActivity as MainActivity).navController().navigate(R.id.learnToUseFragment, null, null)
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

        binding.toolbarTitle.setOnClickListener {}

        // The container must be attached before load, so the loaded banner has a place to show.
        adsLoader.attachContainer(binding.frAds)
        adsLoader.load()

        val onBackPressedCallback = BackPressHandler(10, this, false)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    }

    override fun initListeners() {

    }

    fun onReconnectClick() {
        val context = myContext
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no active network, which counts as disconnected.
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        val isConnected: Boolean =
            networkInfo != null && networkInfo.isConnected
        if (isConnected) {
            val title = getString(R.string.ip_address)

            DialogUtils.showInputDialog(
                activity = requireActivity(),
                title = title,
                hint = title,
                text = null,
                description = getString(R.string.ip_address_dialog_description),
                onCancel = {},
                onDone = { typed ->
                    val text = typed as String
                    if (text.isNotEmpty()) {
                        // An empty entry does nothing at all, with no toast and no connect.
                        val ipAddress = text
                        if (ipAddress.matches(Regex("((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.?){4}"))) {

                            // The dialog has closed with OK; a valid address is connected.
                            // connect to the stored TV of this address, or to a new one
                            ActionDispatcher(this, 28).invoke(ipAddress)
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
                spec = InputTypeSpec(15, 8194, "0123456789.")
            )
        } else {
            // The connect callback calls this method again, so the network is checked anew and the
            // IP dialog then opens.
            DialogUtils.showNoInternetDialog(myActivity, onNetworkConnect = {
                onReconnectClick()
            }, onNetworkFailed = {})
        }
    }

    fun openControllerScreen() {
        (requireActivity() as MainActivity).prepareNavigation()
        // Uses the same "one_remote" test as the back icon, but picks between the two controller
        // destinations.
        if (preferenceHelper.getRemoteType() == "one_remote") {
            (myActivity as MainActivity).navController().navigate(R.id.controllerOneFragment, null, null)
        } else {
            (myActivity as MainActivity).navController().navigate(R.id.controllerNormalFragment, null, null)
        }
    }

    private fun handleCastMoveClick() {
        ScanningClickListener(this, 4).onClick(binding.moveToCastText)
    }

    /** The "enter IP" dialog (the reconnect text's dialog). */
    fun showIpAddressDialog() = onReconnectClick()

    fun navigateSafely(destinationId: Int) = BaseFragment.navigateSafely(this, destinationId)
}
