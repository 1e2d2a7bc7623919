/*
 * Reuses the select-mode screen, giving this subclass its own lazily created banner manager.
 */
package com.utility.remotetv.ui.selectmode

import banner.BannerAdsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectModeDupActivity : SelectModeActivity() {

    override val adsManager: BannerAdsManager by lazy { BannerAdsManager(this) }

}
