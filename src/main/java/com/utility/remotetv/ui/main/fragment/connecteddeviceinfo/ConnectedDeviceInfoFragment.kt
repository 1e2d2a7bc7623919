package com.utility.remotetv.ui.main.fragment.connecteddeviceinfo

import observers.observe
import adconfig.AdLoadState
import ads.AdsManager
import app.settings.AppPreferences
import databinding.FragmentConnectedDeviceInfoBinding
import app.devices.DeviceInfoAdapter
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import deviceinfo.ConnectedDeviceInfoViewModel
import views.hide
import views.show
import androidx.fragment.app.viewModels
import javax.inject.Inject

@AndroidEntryPoint
class ConnectedDeviceInfoFragment : BaseFragment<FragmentConnectedDeviceInfoBinding>(R.layout.fragment_connected_device_info) {
    @Inject
    lateinit var preferenceHelper: AppPreferences

    private val viewModel: ConnectedDeviceInfoViewModel by viewModels()
    private lateinit var adapter: DeviceInfoAdapter
    private var listDevice = ArrayList<TvEntity>()
    /**
     * Lazy, so requireActivity is first called inside initViews, when the fragment is already
     * attached.
     */
    private val adHelper by lazy {
        AdsManager(
            activity = requireActivity()
        )
    }
    override fun initViews() {
        binding.viewModel = viewModel
        // The adapter is only created while the fragment is hosted by MainActivity
        val hostActivity = try {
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
            // The adapter shows the shared MainActivity.deviceDescription list and ignores item
            // clicks.
            adapter = DeviceInfoAdapter(
                context = mainActivity!!, list = MainActivity.deviceDescription,
                mFragmentDeviceInfo = this,
                item = {}
            )
        }
        binding.apply {
            rcvTvList.adapter = adapter
        }
        viewModel.loadDevices()
        adHelper.attachBanner(binding.frAds)
        adHelper.attachShimmer(binding.includedShimmer.shimmerContainerBanner)
        adHelper.setLoadState(AdLoadState.LOADING)
    }

    override fun initListeners() {
        observe(viewModel.devices) {
            showDeviceList(it)
        }
        // A new connected IP first updates the adapter's connection marker, then reloads, so
        // devices emits again and showDeviceList runs.
        observe(viewModel.connectedIp) {
            adapter.seTypeConnect(it)
            viewModel.loadDevices()
        }
    }

    /**
     * An empty list shows the no-device panel in place of the list. A non-empty list does the
     * reverse, so exactly one of the two is visible.
     */
    fun showDeviceList(it: ArrayList<TvEntity>) {
        if (it.isEmpty()){
            binding.rcvTvList.hide()
            binding.ctlNoDeviceInfor.show()
        }else{
            binding.rcvTvList.show()
            binding.ctlNoDeviceInfor.hide()
        }
    }
}
