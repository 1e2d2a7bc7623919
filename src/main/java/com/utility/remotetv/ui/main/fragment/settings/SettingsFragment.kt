package com.utility.remotetv.ui.main.fragment.settings

import app.support.lifecycle.ComponentEvent
import app.tv.discovery.BaseFragment
import app.settings.AppPreferences
import app.databinding.SettingsRowBinding
import app.placement.PreferenceHolder
import app.dialog.NetworkChecker
import settings.ui.SettingsViewModel
import app.util.collectFlow
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment :
    BaseFragment<SettingsRowBinding, SettingsViewModel>(R.layout.fragment_settings) {
    private val viewModel by viewModels<SettingsViewModel>()

    override fun initViews() {

        binding.vm = viewModel

        // The rate row appears only while "is_rated" is false. The first callback sets it, so
        // later views skip the row.
        if (preferenceHelper.getBoolean("is_rated").not()) {
            binding.txtRateApp.visibility  =
                View.VISIBLE
            binding.txtRateApp.setOnClickListener {
                RatingAppDialog.show(myContext, {
                    preferenceHelper.putBoolean("is_rated", true)
                }, {
                    Toast.makeText(
                        myContext,
                        getString(R.string.thanks_for_rating),
                        Toast.LENGTH_SHORT
                    ).show()
                }, {}, requireActivity())
            }
        }
        // Bound to the fragment's own lifecycle, not the view's, so it stays registered until the
        // fragment is destroyed.
        val onBackPressedCallback = ComponentEvent(11, this, false)
        myActivity.onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback
        )

        setFragmentResultListener("change_type_remote") { _, _ ->
        }

        nativeAdsUtils.showLoadNativePlacement(
            activity = requireActivity(),
            nativeAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            frameLayoutContainer = null,
            nativeAdLayout = R.layout.layout_native_ad_big_media_top_black,
            isButtonStyleChange = false
        )
        binding.txtChangeRemoteType.setOnClickListener {
           findNavController().navigate(R.id.remoteControllerBottomSheet)
        }


        binding.txtLanguage.setOnClickListener {
            findNavController().navigate(R.id.languageFragment)
        }

        binding.txtRemoteAction.setOnClickListener {
            findNavController().navigate(R.id.remoteActionBottomSheet)
        }

    }

    override fun initListeners() {
        collectFlow(viewModel.uiEvent){
            // Each uiEvent value is both the dialog's argument and its fragment tag.
            MoreAppsDialog.newInstance(it).show(childFragmentManager, it)
        }
    }


    /**
     * Hilt fills these fields while the fragment attaches, before initViews reads preferenceHelper
     * and nativeAdsUtils.
     */
    @Inject
    lateinit var networkChecker: NetworkChecker

    @Inject
    lateinit var nativeAdsUtils: PreferenceHolder

    @Inject
    lateinit var preferenceHelper: AppPreferences

}
