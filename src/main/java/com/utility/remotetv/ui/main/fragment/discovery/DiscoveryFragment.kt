/*
 * Runs the TV scan screen. onResume starts discovery through the view model once per fragment
 * instance, unless the load-failed argument asks for the failure panel instead. initListeners
 * collects the view model's device flow into a scan handler. onAttach fills the injected fields
 * from the app component before initViews uses them to log an event and load ads. connectToDevice
 * checks the network, then either offers a disconnect or launches the connect update, and stops
 * the scanner; without a network a Wi-Fi dialog retries the same call.
 */
package com.utility.remotetv.ui.main.fragment.discovery

import app.devices.TvListAdapter
import com.utility.remotetv.ui.feature.appComponent
import adbanner.AdsManager
import adstate.AdLoadState
import app.placement.PreferenceHolder
import analytics.FirebaseAnalyticsHelper
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.navigation.BackPressHandler
import app.tv.discovery.BaseFragment
import app.dialog2.DefaultCallback
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import remote.ConnectStatus
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeviceListBase
import app.dialog.DialogUtils
import app.discovery.DeviceAdapterRefresher
import app.discovery.DiscoveryLambda
import app.discovery.DiscoveryClickListener
import app.discovery.DiscoveryEntityUpdater
import app.component.DiscoveryFragmentArgs
import app.discovery.DiscoveryResultHandler
import app.discovery.DiscoveryViewModel
import extensions.collectFlow
import app.discovery.DiscoveryScanHandler
import rating.InputTypeSpec
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.splash.ads.NativeAdLoader
import app.settings.AppPreferences
import layoutIdLookup.ResourceImageBinder
import layoutIdLookup.hide
import layoutIdLookup.show
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.shimmerContainerBanner

@SuppressLint("MissingPermission")
@AndroidEntryPoint
class DiscoveryFragment : BaseFragment<DeviceListBase>(R.layout.fragment_discovery) {

    /**
     * Scoped to this fragment by viewModels(), so scan state lives as long as this fragment and is
     * not shared with other screens.
     */
    val viewModel: DiscoveryViewModel by viewModels()
    private var isFirstOpen = true
    private val args: DiscoveryFragmentArgs by navArgs()
    lateinit var deviceAdapter: TvListAdapter
    /**
     * Created on first access, in initViews; the cast throws ClassCastException if the lambda
     * returns anything other than an AdsManager.
     */
    private val adsManager: AdsManager by lazy { DiscoveryLambda(this, 0)() as AdsManager }

    @Inject
    lateinit var nativeAdsUtils: PreferenceHolder

    @Inject
    lateinit var preferenceHelper: AppPreferences

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = context.appComponent()
        // Each provider result is cast to the field's type, so a wrong binding fails here at
        // attach time rather than at first use.
        nativeAdsUtils = component.providerFour.get() as PreferenceHolder
        preferenceHelper = component.providerTwo.get() as AppPreferences
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
    }

    /**
     * Guards onResume so discovery starts only once per fragment instance, not on every return to
     * this screen.
     */
    private var devicesRequested = false

    /** Set while the scan waits for the network to come back; the next result only clears it. */
    var waitingForNetwork = false

    /** A scan started: the failure panel goes away while the radar runs. */
    fun showLoading() {
        ResourceImageBinder.hide(binding.imgRemote)
        ResourceImageBinder.hide(binding.clLoadDeviceFail)
    }

    /**
     * With the default null bundle, callers can navigate with only a destination id.
     */
    fun navigateSafely(destinationId: Int, bundle: android.os.Bundle? = null) =
        BaseFragment.navigateSafely(this, destinationId, bundle)

    override fun initViews() {
        // Firebase Analytics Event here
        firebaseAnalyticsHelper.logEvent("Scanning_view")

        // Pads the root by the top system inset so content sits below the status bar; the insets
        // are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        (hostActivity as MainActivity).onBackPressedDispatcher
            .addCallback(this, BackPressHandler(8, this, false))
        // The animation makes the first image visible and grows it in while the rest of the view
        // is wired up.
        startScaleAnimation()

        deviceAdapter = TvListAdapter(requireActivity(), DiscoveryResultHandler(this, 0))
        binding.recyclerView.adapter = deviceAdapter

        // touches the lazy view model so it is created here
        viewModel
        binding.secondImage.setOnClickListener(DiscoveryClickListener(this, 0))
        binding.imgRemote.setOnClickListener(DiscoveryClickListener(this, 1))
        binding.descriptionText.setOnClickListener(DiscoveryClickListener(this, 2))

        with(binding) {
            retryText.setOnClickListener(DiscoveryClickListener(this@DiscoveryFragment, 3))
            titleText.setOnClickListener(DiscoveryClickListener(this@DiscoveryFragment, 4))
        }

        // The nativeAdEnabled preference is read once, at view setup, and passed with the big
        // media layout.
        NativeAdLoader.loadNativeAd(
            hostActivity as MainActivity,
            "ca-app-pub-0000000000000000/0000000000",
            null,
            R.layout.layout_native_ad_big_media_center_black,
            nativeAdsUtils.preferenceHelper.nativeAdEnabled(),
            false
        )
        adsManager.setAdContainer(binding.frAds)
        adsManager.setShimmerLayout(binding.layoutBanner.shimmerContainerBanner)
        adsManager.loadAd(AdLoadState.START)
    }

    override fun initListeners() {

        // Every device update from the view model goes to a scan handler built with 1; the IP
        // dialog uses one built with 0.
        collectFlow(viewModel.devicesFlow, DiscoveryScanHandler(this, 1))
    }

    /**
     * When the chosen TV is already the open connection, a disconnect dialog gets a refresher for
     * isSelectedItem. Otherwise the connect update runs in lifecycleScope, so it is cancelled if
     * the fragment is destroyed.
     */
    fun connectToDevice(selectedTv: TvEntity, isSelectedItem: Int) {
        if (networkConnectivity.isConnected()) {
            // Both an open status and a matching address are needed; an open connection to a
            // different TV takes the connect branch.
            if ((hostActivity as MainActivity).getRemoteTvController().getConnectStatus() == ConnectStatus.CONNECT_STATUS_OPEN &&
                selectedTv.address == MainActivity.deviceDescription
            ) {
                (hostActivity as MainActivity).showDisconnectDialog(DeviceAdapterRefresher(this, isSelectedItem, 0))
            } else {
                lifecycleScope.launch { DiscoveryEntityUpdater(this@DiscoveryFragment, selectedTv)() }
            }
            // Runs on both connected branches, so scanning stops as soon as any device is picked.
            viewModel.scanner.stop()
        } else {
            // The retry lambda calls connectToDevice again with the same arguments, so the network
            // check repeats after the dialog.
            DialogUtils.showWifiRequiredDialog(
                hostActivity,
                { connectToDevice(selectedTv, isSelectedItem) },
                DefaultCallback(24)
            )
        }
    }

    /**
     * Unlike onResume, this ignores devicesRequested, so each call with a network restarts
     * discovery.
     */
    fun checkNetworkAndLoad() {
        val connectivityManager =
            hostContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no active network; the null check treats that as
        // offline.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            ResourceImageBinder.hide(binding.imgRemote)
            ResourceImageBinder.hide(binding.clLoadDeviceFail)
            viewModel.startDiscovery()
        } else {
            DialogUtils.showWifiRequiredDialog(hostActivity, DiscoveryLambda(this, 1), DefaultCallback(25))
        }
    }

    @SuppressLint("MissingPermission")
    fun showIpAddressDialog() {
        val connectivityManager =
            hostContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        val connectToNetwork =
            (networkInfo != null && networkInfo.isConnected)
        if (!connectToNetwork) {
            DialogUtils.showWifiRequiredDialog(hostActivity, DiscoveryLambda(this, 2), DefaultCallback(26))
        } else {
            // The same string is passed for both of the first two text arguments.
            val title = getString(R.string.ip_address)
            DialogUtils.showInputDialog(
                requireActivity(),
                title,
                title,
                null,
                getString(R.string.ip_address_dialog_description),
                DefaultCallback(14),
                DiscoveryScanHandler(this, 0),
                InputTypeSpec(15, 8194, "0123456789.")
            )
        }
    }


    /**
     * The activity prepares the controller before navigation. Any remote type other than
     * "one_remote", including an unset one, opens the normal controller.
     */
    fun openController() {
        (requireActivity() as MainActivity).prepareController()
        if (preferenceHelper.remoteType() == "one_remote") {
            (hostActivity as MainActivity).navController().navigate(R.id.controllerOneFragment, null, null)
        } else {
            (hostActivity as MainActivity).navController().navigate(R.id.controllerNormalFragment, null, null)
        }
    }

    fun startScaleAnimation() {
        val scaleAnimation = AnimatorSet()
        // Keyframes 0, 1.2, 1.0 over 2000 ms make the image grow 20% past full size and settle
        // back. X and Y play together, so the image keeps its proportions.
        scaleAnimation.duration = 2000
        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()

        val animators = mutableListOf<Animator>()
        animators.add(ObjectAnimator.ofFloat(binding.firstImage, "ScaleX", 0.0f, 1.2f, 1.0f))
        animators.add(ObjectAnimator.ofFloat(binding.firstImage, "ScaleY", 0.0f, 1.2f, 1.0f))
        scaleAnimation.playTogether(animators)
        binding.firstImage.visibility = View.VISIBLE
        scaleAnimation.start()
    }

    override fun onResume() {
        super.onResume()
        // With loadFailed, the remote image and failure panel are shown and no scan starts. The
        // argument is read on every resume, so the result stays the same for this fragment's
        // arguments.
        if (args.loadFailed) {
            ResourceImageBinder.show(binding.imgRemote)
            ResourceImageBinder.show(binding.clLoadDeviceFail)
        } else {
            ResourceImageBinder.hide(binding.imgRemote)
            ResourceImageBinder.hide(binding.clLoadDeviceFail)

            if (devicesRequested) return
            devicesRequested = true
            // Discovery starts after the flag is set, so a quick second resume cannot start it
            // twice.
            viewModel.startDiscovery()
        }
    }

    /**
     * The activity flag is cleared after the view is torn down; requireActivity throws if the
     * fragment is already detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).isDiscoveryOpen = false
    }
}
