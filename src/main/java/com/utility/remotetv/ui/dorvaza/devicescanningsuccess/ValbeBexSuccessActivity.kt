/*
 * Lists TVs from TvListViewModel, keeping those whose brand contains samsung or whose device name
 * contains sony, ignoring case, and wires five views to ViewClickListener by index. setupViews
 * must run before setupListeners and showFoundTv, because it creates the adapter they edit.
 * showIpAddressDialog checks the network first, then asks for an address and passes the dialog's
 * result to ActionDispatcher kind 1. showFoundTv puts a TV at the top of the list.
 */
package com.utility.remotetv.ui.dorvaza.devicescanningsuccess

import adload.AdLoadState
import com.utility.remotetv.ui.feature.appComponent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.activity.viewModels
import ads.AdsManager
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.navigation.BackPressHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeviceListBindingBase as DeviceListBinding
import app.devices.TvListAdapter
import app.dialog.DialogUtils
import javax.inject.Inject
import rating.InputTypeSpec
import app.devices.scanning.TvListViewModel
import scanning.ViewClickListener
import app.settings.AppPreferences
import app.dispatch.ActionDispatcher
import com.utility.remotetv.data.model.TvEntity

@AndroidEntryPoint
class ValbeBexSuccessActivity : BaseActivity<DeviceListBinding>(
    R.layout.devices_scanning_success_activity
) {

    @Inject
    lateinit var preferenceHelper: AppPreferences
    val viewModel by viewModels<TvListViewModel>()
    private val adManager by lazy {
        AdsManager(this)
    }
    /**
     * Created in setupViews. Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceAdapter: TvListAdapter

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        addOnContextAvailableListener {
            val component = appComponent()
            preferenceHelper = component.providerTwo.get() as AppPreferences
        }
    }

    override fun setupViews() {
        onBackPressedDispatcher.addCallback(this, BackPressHandler(1, this, false))
        // The item callback ignores both arguments, so a row tap does nothing through this lambda.
        deviceAdapter = TvListAdapter(this@ValbeBexSuccessActivity) { _, _ ->

        }
        binding.rcvTvList.adapter = deviceAdapter

        with(binding) {
            imgBack.setOnClickListener(ViewClickListener(this@ValbeBexSuccessActivity, 0))
            imgRemote.setOnClickListener(ViewClickListener(this@ValbeBexSuccessActivity, 1))
            addDeviceText.setOnClickListener(ViewClickListener(this@ValbeBexSuccessActivity, 2))
            moveToCastText.setOnClickListener(ViewClickListener(this@ValbeBexSuccessActivity, 3))
            reconnectText.setOnClickListener(ViewClickListener(this@ValbeBexSuccessActivity, 4))
        }
        adManager.setAdContainer(binding.container)
        adManager.setShimmerView(binding.shimmer.shimmerLayout)
        adManager.loadAd(AdLoadState.DEFAULT)
    }

    override fun setupListeners() {
        // Copies the view model's TVs into a fresh ArrayList, so later removeAll and add calls
        // change only the adapter's list.
        deviceAdapter.tvList = viewModel.tvs.toCollection(ArrayList())
        // Both sides are lowercased, so matching ignores case. Brand SAMSUNG is kept, and so is
        // the name Bravia Sony, but brand LG with name webOS is dropped. The result is another new
        // ArrayList.
        deviceAdapter.tvList = deviceAdapter.tvList.filter {
            it.brand.lowercase().contains("Samsung"
                .lowercase()) || it.deviceName.lowercase().contains("sony".lowercase())
        }.toCollection(ArrayList())
    }

    /** Goes on from the scan result to the cast screen (as the "move to cast" text does). */
    fun handleContinue() {
        // Runs the same index-3 listener that the move-to-cast text uses, passing that view.
        ViewClickListener(this, 3).onClick(binding.moveToCastText)
    }

    /** A TV found by the typed IP address: shown first in the list. */
    fun showFoundTv(tv: TvEntity) {
        deviceAdapter.tvList.removeAll { it.address == tv.address }
        deviceAdapter.tvList.add(0, tv)
        deviceAdapter.notifyDataSetChanged()
    }

    fun showIpAddressDialog() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // With no active network, or one that is not connected, the no-internet dialog offers
        // Wi-Fi settings and its failure action does nothing.
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
            DialogUtils.showNoInternetDialog(
                this,
                onNetworkConnect = {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                },
                onNetworkFailed = {

                })
        } else {
            val title = getString(R.string.ip_address)
            val description = getString(R.string.ip_address_dialog_description)
            // The title string is passed twice. The empty lambda ignores its call, and the next
            // lambda passes its argument to ActionDispatcher(this, 1).
            DialogUtils.showInputDialog(
                this,
                title,
                title,
                null,
                description,
                {},
                { ActionDispatcher(this, 1)(it) },
                InputTypeSpec(15, 8194, "0123456789."),
            )
        }

    }
}
