/*
 * Shows the saved TVs in a list, passes the currently connected device to the adapter, and shows a
 * loading banner ad. initViews builds the adapter and seeds the view model's connectedIp, then
 * asks the view model to load devices. initListeners observes two things: each devices emission
 * goes to showDeviceList, and each connectedIp change updates the adapter and reloads. listDevice
 * keeps the last loaded list for deviceList, while onDevicesChanged only switches between the list
 * and the empty panel.
 */
package com.utility.remotetv.ui.main.fragment.connecteddeviceinfo

import observers.observe
import com.utility.remotetv.ui.feature.appComponent
import adconfig.AdLoadState
import ads.AdsManager
import app.settings.AppPreferences
import app.databinding.DeviceListBaseBinding as FragmentConnectedDeviceInfoBinding
import app.devices.DeviceInfoAdapter
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.device.ConnectedDeviceInfoViewModel
import views.gone
import views.visible
import androidx.fragment.app.viewModels
import javax.inject.Inject

@AndroidEntryPoint
class ConnectedDeviceInfoFragment : BaseFragment<FragmentConnectedDeviceInfoBinding>(R.layout.fragment_connected_device_info) {
    @Inject
    lateinit var preferenceHelper: AppPreferences

    val viewModel: ConnectedDeviceInfoViewModel by viewModels()
    lateinit var adapter: DeviceInfoAdapter
    private var listDevice = ArrayList<TvEntity>()
    /**
     * Lazy because requireActivity throws before the fragment is attached; initViews is its first
     * use.
     */
    private val adHelper by lazy {
        AdsManager(
            activity = requireActivity()
        )
    }
    /** Fills the @Inject field from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = context.appComponent()
        preferenceHelper = component.providerTwo.get() as AppPreferences
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        // The adapter is only created while the fragment is hosted by MainActivity
        val hostActivity = try {
            // The cast throws ClassCastException under any other activity; catching it yields
            // null, so the adapter block is skipped.
            requireActivity() as MainActivity
        } catch (e: Exception) {
            null
        }
        if (hostActivity != null) {
            val mainActivity = try {
                requireActivity() as MainActivity
            } catch (e: Exception) {
                null
            }
            adapter = DeviceInfoAdapter(
                mainActivity!!, MainActivity.deviceDescription,
                this,
                {}
            )
        }
        binding.apply {
            rcvTvList.adapter = adapter
        }
        // Seeds the connected device before loading; loadDevices then feeds viewModel.devices,
        // which the observer renders through showDeviceList.
        viewModel.connectedIp.value = MainActivity.deviceDescription
        viewModel.loadDevices()
        adHelper.attachBanner(binding.frAds)
        adHelper.attachShimmer(binding.includedShimmer.shimmerContainerBanner)
        adHelper.setLoadState(AdLoadState.LOADING)
    }

    override fun initListeners() {
        observe(viewModel.devices) {
            showDeviceList(it)
        }
        observe(viewModel.connectedIp) {
            // A new connected device updates the adapter's connection marker and reloads, so every
            // row is redrawn against the new connection.
            adapter.seTypeConnect(it)
            viewModel.loadDevices()
        }
    }

    /** The saved TVs on screen; the row menu edits it with the adapter's list. */
    val deviceList: ArrayList<TvEntity>
        get() = listDevice

    /**
     * After the row menu removed a TV from both lists: only the empty panel follows the list.
     */
    fun onDevicesChanged(list: ArrayList<TvEntity>) {
        if (list.isEmpty()) {
            binding.rcvTvList.gone()
            binding.ctlNoDeviceInfor.visible()
        } else {
            binding.rcvTvList.visible()
            binding.ctlNoDeviceInfor.gone()
        }
    }

    fun showDeviceList(it: ArrayList<TvEntity>) {
        // the rows show the saved TVs just loaded
        listDevice = it
        // adapter.devices is refilled in place and notifyDataSetChanged redraws every row; an
        // empty list leaves the adapter empty.
        adapter.devices.clear()
        adapter.devices.addAll(it)
        adapter.notifyDataSetChanged()
        // Example: zero TVs hide rcvTvList and show ctlNoDeviceInfor; one or more TVs do the
        // reverse.
        if (it.isEmpty()){
            binding.rcvTvList.gone()
            binding.ctlNoDeviceInfor.visible()
        }else{
            binding.rcvTvList.visible()
            binding.ctlNoDeviceInfor.gone()
        }
    }
}
