/*
 * Runs the feature picker through FeatureActivity's code, re-declaring only injection and the ad
 * preloader. Both context-available listeners, the parent's and its own, call this
 * injectDependencies override, and its own supInjected flag makes the second call return early.
 */
package com.utility.remotetv.ui.feature

import app.component.AppSubcomponent
import nativeads.AdPreloader
import app.placement.PreferenceHolder
import app.settings.AppPreferences
import app.dialog.NetworkChecker

class FeatureDupActivity: FeatureActivity() {
    init {
        addOnContextAvailableListener { injectDependencies() }
    }
    override val adPreloader: AdPreloader by lazy { AdPreloader(this) }
    override fun injectDependencies() {
        if (supInjected)
            return
        supInjected = true

        val entryPoint = generatedComponent()
        val dataComponent = (entryPoint as AppSubcomponent).appComponent
        val checker = dataComponent.providerThree.get() as NetworkChecker
        preferenceHelper = dataComponent.providerTwo.get() as AppPreferences
        nativeAdsUtils = dataComponent.providerFour.get() as PreferenceHolder
    }
    companion object{
        const val defaultValue = 0
    }
    private var supInjected: Boolean = false

}
