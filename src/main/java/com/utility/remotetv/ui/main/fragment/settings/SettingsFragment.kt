package com.utility.remotetv.ui.main.fragment.settings

import app.navigation.BackPressHandler
import com.utility.remotetv.ui.feature.appComponent
import app.discovery.DiscoveryResultHandler
import settings.ui.SettingsClickListener
import app.tv.discovery.BaseFragment
import app.settings.AppPreferences
import app.databinding.SettingsRowBinding
import app.placement.PreferenceHolder
import app.dialog.NetworkChecker
import settings.ui.SettingsViewModel
import extensions.collectFlow
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.utility.remotetv.ui.main.fragment.language.setAppLocale

@AndroidEntryPoint
class SettingsFragment :
    BaseFragment<SettingsRowBinding>(R.layout.fragment_settings) {
    val viewModel by viewModels<SettingsViewModel>()

    override fun initViews() {

        binding.setViewModel(viewModel)

        // The rate row appears only while "is_rated" is false. The first callback sets it, so
        // later views skip the row.
        if (preferenceHelper.getBoolean("is_rated").not()) {
            binding.txtRateApp.visibility  =
                View.VISIBLE
            // the rating dialog; a finished review sets "is_rated" and hides the row
            binding.txtRateApp.setOnClickListener(SettingsClickListener(this, 0))
        }
        // Bound to the fragment's own lifecycle, not the view's, so it stays registered until the
        // fragment is destroyed.
        val onBackPressedCallback = BackPressHandler(11, this, false)
        myActivity.onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback
        )

        setFragmentResultListener("change_type_remote") { key, result ->
            DiscoveryResultHandler(this, 3).invoke(key, result)
        }

        nativeAdsUtils.showLoadNativePlacement(
            activity = requireActivity(),
            nativeAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            frameLayoutContainer = null,
            nativeAdLayout = R.layout.layout_native_ad_big_media_top_black,
            isButtonStyleChange = false
        )
        // The change-type, connected-devices and language rows go through the binding
        // (SettingsBinding -> viewModel.navigationEvent, observed in initListeners).
        binding.txtPolicy.setOnClickListener(SettingsClickListener(this, 1))
        binding.txtTermOfService.setOnClickListener(SettingsClickListener(this, 2))
        binding.txtShareApp.setOnClickListener(SettingsClickListener(this, 3))

    }

    override fun initListeners() {
        // A row of the binding asks for a screen: the event holds the navigation action id.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.handled) {
                event.handled = true
                findNavController().navigate(event.value as Int)
            }
        }
        // The switch writes hapticFeedback (SettingsBinding); the choice is kept for the remotes' vibration.
        viewModel.hapticFeedback.observe(viewLifecycleOwner) { preferenceHelper.putBoolean("HAPIC_FEEDBACK", it) }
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

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = context.appComponent()
        networkChecker = component.providerThree.get() as NetworkChecker
        nativeAdsUtils = component.providerFour.get() as PreferenceHolder
        preferenceHelper = component.providerTwo.get() as AppPreferences
    }


    /** Applies the language at position value of the app's language list, as the language screen does. */
    fun setLanguageApp(value: Int) {
        val item = app.dialog.UiUtils.languageItems.getOrNull(value) ?: return
        preferenceHelper.setLanguageCodeSelected(item.code)
        requireActivity().setAppLocale(requireActivity(), item.code)
    }
}
