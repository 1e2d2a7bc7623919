/*
 * Shows the scanning_cast_activity layout, gives its back, reconnect, title and cast views to
 * DorvaZaClickListener with indices 0 to 3, and loads an ad into the binding's container. Pressing
 * back also brings MainActivity forward.
 */
package com.utility.remotetv.ui.dorvaza

import adview.AdsViewManager
import com.utility.remotetv.ui.feature.appComponent
import android.content.Intent
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarWarningBindingBase as ToolbarWarningBinding
import javax.inject.Inject
import app.dorvaza.ui.DorvaZaClickListener
import app.settings.AppPreferences

@AndroidEntryPoint
class DorvaZaActivity : BaseActivity<ToolbarWarningBinding>(
    R.layout.scanning_cast_activity
) {
    @Inject
    lateinit var preferenceHelper: AppPreferences
    private val adManager by lazy {
        AdsViewManager(this)
    }

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        // The listener fires when the context becomes available during onCreate. preferenceHelper
        // is lateinit, so any read before then throws.
        addOnContextAvailableListener {
            val component = appComponent()
            preferenceHelper = component.providerTwo.get() as AppPreferences
        }
    }

    override fun setupViews() {
        with(binding) {
            // Each view gets its own listener, and only the second argument tells them apart, so
            // the indices must stay distinct.
            imgBack.setOnClickListener(DorvaZaClickListener(this@DorvaZaActivity, 0))
            reconnectText.setOnClickListener(DorvaZaClickListener(this@DorvaZaActivity, 1))
            toolbarTitle.setOnClickListener(DorvaZaClickListener(this@DorvaZaActivity, 2))
            imgCast.setOnClickListener(DorvaZaClickListener(this@DorvaZaActivity, 3))
        }
        adManager.setAdContainer(binding.container)
        adManager.loadAd()
    }

    companion object {
        /** Request code of this screen (read by DorvaZaClickListener). */
        const val REQUEST_CODE = 1999
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java).apply {
            // super.onBackPressed() runs first. CLEAR_TOP with SINGLE_TOP then makes an existing
            // MainActivity in the task receive this intent in onNewIntent and clears everything
            // above it, instead of stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("is_goto_cast_screen", false)
        }
        startActivity(intent)
    }
}
