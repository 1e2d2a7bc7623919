/*
 * Lists TVs that a scan already found. initViews sets insets, back handling, the adapter, click
 * listeners and a banner, while onAttach fills the injected fields first. initListeners hands the
 * adapter a copy of the view model's devices. With a network, the retry action navigates to the
 * scan screen instead of scanning here. Otherwise a Wi-Fi dialog offers a retry. Typed IP input
 * goes to an action dispatcher.
 */
package com.utility.remotetv.ui.main.fragment.discovery

import app.devices.TvListAdapter
import com.utility.remotetv.ui.feature.appComponent
import adbanner.AdsManager
import adstate.AdLoadState
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.navigation.BackPressHandler
import app.tv.discovery.BaseFragment
import app.dialog2.DefaultCallback
import analytics.FirebaseAnalyticsHelper
import app.settings.AppPreferences
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.shimmerContainerBanner
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeviceListBindingBase2
import app.dialog.DialogUtils
import app.discovery.DiscoveryResultHandler
import app.discovery.DiscoveryViewModel
import app.discovery.DiscoveryActionFunction
import app.discovery.SuccessClickListener
import rating.InputTypeSpec
import javax.inject.Inject
import app.dispatch.ActionDispatcher

@AndroidEntryPoint
class DiscoverySuccessFragment : BaseFragment<DeviceListBindingBase2>(R.layout.discovery_success_fragment) {

    lateinit var deviceAdapter: TvListAdapter

    @Inject
    lateinit var preferenceHelper: AppPreferences

    /**
     * Fragment-scoped, so this is a different instance from the view model the scan screen uses;
     * its devices come from this instance alone.
     */
    val viewModel: DiscoveryViewModel by viewModels()

    /**
     * Created on first access in initViews; the cast throws if the function returns anything other
     * than an AdsManager.
     */
    private val adsManager: AdsManager by lazy { DiscoveryActionFunction(this, 0)() as AdsManager }


    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        (hostActivity as MainActivity).onBackPressedDispatcher.addCallback(
            this, BackPressHandler(9, this, false)
        )

        // The result handler here is built with 1, where the scan screen builds it with 0.
        deviceAdapter = TvListAdapter(requireActivity(), DiscoveryResultHandler(this, 1))
        binding.recyclerView.adapter = deviceAdapter

        // touches the lazy view model so it is created here
        viewModel

        with(binding) {
            secondImage.setOnClickListener(SuccessClickListener(this@DiscoverySuccessFragment, 2))
            thirdImage.setOnClickListener(SuccessClickListener(this@DiscoverySuccessFragment, 3))
            descriptionText.setOnClickListener(SuccessClickListener(this@DiscoverySuccessFragment, 4))

            retryText.setOnClickListener(SuccessClickListener(this@DiscoverySuccessFragment, 0))
            titleText.setOnClickListener(SuccessClickListener(this@DiscoverySuccessFragment, 1))
        }

        adsManager.setAdContainer(binding.frAds)
        adsManager.setShimmerLayout(binding.layoutBanner.shimmerContainerBanner)
        adsManager.loadAd(AdLoadState.START)
    }

    override fun initListeners() {

        // ArrayList copies the list, so later changes to viewModel.devices do not reach the
        // adapter. deviceAdapter is lateinit, so initViews must have run first or this throws.
        deviceAdapter.tvList = ArrayList(viewModel.devices)

        // the filtered list is not used
        deviceAdapter.tvList.filter {
            it.displayName.lowercase()
                .contains("Samsung".lowercase()) || it.deviceName.lowercase()
                .contains("sony".lowercase())
        }
    }

    @SuppressLint("MissingPermission")
    fun showIpAddressDialog() {
        val connectivityManager =
            hostContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, and that counts as offline.
        if (!(networkInfo != null && networkInfo.isConnected)) {
            DialogUtils.showWifiRequiredDialog(hostActivity, DiscoveryActionFunction(this, 1), DefaultCallback(28))
        } else {
            val title = getString(R.string.ip_address)
            // Unlike the scan screen, typed input goes to an action dispatcher with 27 rather than
            // to a scan handler.
            DialogUtils.showInputDialog(
                requireActivity(),
                title,
                title,
                null,
                getString(R.string.ip_address_dialog_description),
                DefaultCallback(15),
                ActionDispatcher(this, 27),
                InputTypeSpec(15, 8194, "0123456789.")
            )
        }
    }


    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = context.appComponent()
        // This screen has no nativeAdsUtils, so only these two providers are read; a wrong binding
        // fails the cast here.
        preferenceHelper = component.providerTwo.get() as AppPreferences
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
    }

    /**
     * "Scan again": with a network the scan screen opens anew, otherwise the Wi-Fi dialog offers to
     * try again.
     */
    fun checkNetworkAndLoad() {
        val connectivityManager =
            hostContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            // Opens the scan destination rather than restarting discovery here, so the new scan
            // runs in that fragment's own view model.
            navigateSafely(this, R.id.discoveryFragment)
        } else {
            // Uses the same retry function and callback code as the offline branch of
            // showIpAddressDialog.
            DialogUtils.showWifiRequiredDialog(hostActivity, DiscoveryActionFunction(this, 1), DefaultCallback(28))
        }
    }

    fun openController() {
        (requireActivity() as MainActivity).prepareController()
        // Any remote type other than "one_remote" opens the normal controller, after the activity
        // has prepared it.
        if (preferenceHelper.remoteType() == "one_remote") {
            (hostActivity as MainActivity).navController().navigate(R.id.controllerOneFragment, null, null)
        } else {
            (hostActivity as MainActivity).navController().navigate(R.id.controllerNormalFragment, null, null)
        }
    }
}
