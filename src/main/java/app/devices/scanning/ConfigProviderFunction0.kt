/*
 * Acts as a set of lazy providers keyed by caseId, returning one value per call. Some cases build
 * objects: a c0_2, a dispatch holder's initializers, the service locator's product, a LocalStore,
 * a StateRef, a CommandRegistry or scan options. Others read ad flags from h_2.a or choose a
 * native ad layout id. Cases 0, 22 to 26 and 28 yield Unit. Any other caseId, including a negative
 * one, falls to the default and returns scan options.
 */
package app.devices.scanning

import androidx.lifecycle.c0_2

import app.discovery.ScanOptions
import app.remote.commands.CommandRegistry
import app.remote.dispatch.DispatchHolder
import app.support.factories.InitializerFactory
import app.support.lifecycle.SettingsInitializer
import app.support.registry.ServiceLocator
import app.support.state.StateRef
import app.support.store.LocalStore

import com.facebook.appevents.h_2
import com.facebook.appevents.n
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

import java.util.concurrent.atomic.AtomicReference

class ConfigProviderFunction0(private val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                Unit
            }
            1 -> {
                c0_2()
            }
            2 -> {
                val dispatcherBuilder = DispatchHolder(4)
                // The settings initializer is registered before createInitializers is called, and
                // that call's value is the result.
                dispatcherBuilder.addInitializer(SettingsInitializer::class, InitializerFactory(15))
                dispatcherBuilder.createInitializers()
            }
            3 -> {
                ServiceLocator.instance.create()
            }
            4 -> {
                // With an override present, only the N017 flag decides. Otherwise ads need both
                // isEnableAds in the ads config and canShowAds. Case 18 returns the N017 flag
                // without this check.
                if (h_2.a.hasAdOverride()) {
                    h_2.a.isN017Enabled()
                } else {
                    h_2.a.getAdsConfig().isEnableAds && h_2.a.canShowAds()
                }
            }
            5 -> {
                h_2.a.isN001Enabled()
            }
            6 -> {
                // Unless useMetaNativeAlt is set, the layout id comes from n.h applied to the
                // native layout type; otherwise it is the Meta native layout. Cases 17 and 19 do
                // the same with useMetaNativeDefault.
                if (!h_2.a.useMetaNativeAlt) n.h(h_2.a.getNativeLayoutType())
                else R.layout.layout_native_meta
            }
            7 -> {
                h_2.a.isN002Enabled()
            }
            8 -> {
                // Uses the Meta black layout when the flag is set, else the big media-top black
                // one; cases 14 and 16 repeat this with their own flags.
                if (h_2.a.useMetaNativeBlack) R.layout.layout_native_meta_black
                else R.layout.layout_native_ad_big_media_top_black
            }
            9 -> {
                h_2.a.isN003Enabled()
            }
            10 -> {
                // Cases 10 and 12 switch on the same flag and share the Meta layout, but their
                // non-Meta layouts differ (onb against onb2).
                if (!h_2.a.useMetaFullScreenOnboarding) R.layout.layout_native_full_screen_onb
                else R.layout.layout_native_full_screen_onb_meta
            }
            11 -> {
                // Same N003 check as case 9.
                h_2.a.isN003Enabled()
            }
            12 -> {
                if (!h_2.a.useMetaFullScreenOnboarding) R.layout.layout_native_full_screen_onb2
                else R.layout.layout_native_full_screen_onb_meta
            }
            13 -> {
                val preferenceHelper = h_2.a
                // Both must hold, and && skips canShowAds when the banner flag is false.
                preferenceHelper.isCollapsibleBannerEnabled &&
                        preferenceHelper.canShowAds()
            }
            14 -> {
                if (h_2.a.useMetaNativeBlackAlt) R.layout.layout_native_meta_black
                else R.layout.layout_native_ad_big_media_top_black
            }
            15 -> {
                val preferenceHelper = h_2.a
                // Same pattern as case 13, using the inline banner flag.
                preferenceHelper.isInlineBannerEnabled &&
                        preferenceHelper.canShowAds()
            }
            16 -> {
                if (h_2.a.useMetaNativeBlackExtra) R.layout.layout_native_meta_black
                else R.layout.layout_native_ad_big_media_top_black
            }
            17 -> {
                if (!h_2.a.useMetaNativeDefault) n.h(h_2.a.getNativeLayoutType())
                else R.layout.layout_native_meta
            }
            18 -> {
                h_2.a.isN017Enabled()
            }
            19 -> {
                if (!h_2.a.useMetaNativeDefault) n.h(h_2.a.getNativeLayoutType())
                else R.layout.layout_native_meta
            }
            20 -> {
                LocalStore()
            }
            21 -> {
                val state = StateRef()
                AtomicReference(StateRef.INITIAL)
                state
            }
            22, 23, 24, 25, 26 -> {
                Unit
            }
            27 -> {
                CommandRegistry()
            }
            28 -> {
                Unit
            }
            else -> {
                // Fifteen-second timeout and stop time, a one-second interval, and repeat turned
                // on.
                val options = ScanOptions()
                options.timeoutMs = 15000L
                options.intervalMs = 1000L
                options.repeat = true
                options.stopAfterMs = 15000L
                options
            }
        }
    }
}
