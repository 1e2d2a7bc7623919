/*
 * Routes one callback call to one of many small actions, picked by an integer kind fixed when the
 * object is built. The same two values are reused in every branch: target is cast to whatever
 * receiver that kind works on, and the call argument is cast to that branch's input, so a wrong
 * pairing fails with a cast exception at call time. Most branches act for their side effects and
 * return Unit. A few return a value: strings for descriptors, collections and type projections, or
 * a match group.
 */
package app.dispatch

import kotlinx.coroutines.launch
import app.devices.scanning.findTvCoroutine
import adsmanager.AdCallback
import adsmanager.AdsManager
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import remotetype.ChangeTypeRemoteViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.utility.remotetv.data.model.LanguageItem
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.feature.FeatureActivity
import com.utility.remotetv.ui.languagefirstopen.LanguageActivity2
import com.utility.remotetv.ui.languagefirstopen.LanguageScreenType
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.CastFragment
import com.utility.remotetv.ui.main.fragment.changetyperemote.ChangeTypeRemoteFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment
import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment
import com.utility.remotetv.ui.onboarding.OnBoardingActivity
import com.utility.remotetv.ui.dorvaza.devicescanningsuccess.ValbeBexSuccessActivity
import com.utility.remotetv.ui.splash.NativeSplashNewFlowActivity
import com.utility.remotetv.ui.uninstall.UnInstallActivity
import app.databinding.LanguageBaseBinding
import app.discovery.DiscoverySuccessConnectRunner
import app.discovery.ScanningConnectRunner
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.update
import app.language.LanguageAdapter
import nativead.NativeAdOption
import app.nordazo.NativeAdRepository
import nativead.NativeAdState
import navigation.LanguageNavigation
import app.dialog.AnalyticsTracker
import app.dialog.ValueHolder

/**
 * A single function type serves many callback sites; target is fixed at construction and only the
 * argument changes from call to call.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        28 -> {
            val address = arg as String
            val fragment = target as ScanningDiscoveryFragment
            // The connect runner is launched in the fragment's lifecycleScope, so it is cancelled
            // once the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch { ScanningConnectRunner(fragment, address)() }
            Unit
        }
        27 -> {
            val address = arg as String
            val fragment = target as DiscoverySuccessFragment
            fragment.lifecycleScope.launch { DiscoverySuccessConnectRunner(fragment, address)() }
            Unit
        }
        26 -> {
            val isChange = arg as Boolean
            // A false argument does nothing at all.
            if (isChange) {
                val fragment = target as ChangeTypeRemoteFragment
                (fragment.requireActivity() as MainActivity).onRemoteTypeChanged()
                // The result carries the view model's own isChange flag rather than the argument,
                // and it is set before the back press so the listener under "change_type_remote"
                // can receive it once this fragment is popped.
                val result = bundleOf("is_change" to (fragment.viewModel as ChangeTypeRemoteViewModel).isChange)
                fragment.setFragmentResult("change_type_remote", result)
                fragment.requireActivity().onBackPressed()
            }
            Unit
        }
        25 -> {
            // The argument type has no instances, so only null is accepted.
            if (arg != null) throw ClassCastException()
            val fragment = target as CastFragment
            fragment.connectingDialog?.show()
            // If nothing cancels the fallback earlier, it runs 30 seconds after the dialog
            // appears.
            fragment.mainHandler?.postDelayed(fragment.fallbackRunnable, 30000L)
            Unit
        }

        12 -> {
            // The device picked in the list (DeviceListAdapter's click callback).
            val connection: Any? = arg
            val intent = Intent()
            // A null pick throws on the next check, before setResult, so no result reaches the
            // caller in that case.
            intent.putExtra("ACTION_CONNECT_DEVICES", connection != null)
            if (connection == null) {
                throw NullPointerException()
            }
            val devicesScanningActivity = target as DevicesScanningActivity
            // The value -1 is Activity.RESULT_OK, which the caller reads together with the extra.
            devicesScanningActivity.setResult(-1, intent)
            devicesScanningActivity.finish()
        }
        11 -> {
            // The argument type has no instances, so only null is accepted.
            if (arg != null) throw ClassCastException()
            val activity = target as CastVideoAudioActivity
            activity.connectingDialog?.show()
            // The timeout runnable fires after 30000 ms, giving the connection attempt 30 seconds.
            activity.handler?.postDelayed(activity.runnableTimeOutConnect, 30000L)
            Unit
        }
        21 -> {
            val node = arg as JsonElement
            (target as Ref.ObjectRef<JsonElement>).element = node
            Unit
        }

        22 -> {
            // Printing the collection itself as a placeholder stops toString from recursing
            // forever when a collection contains itself.
            if (arg === target) "(this Collection)" else arg.toString()
        }
        20 -> {
            val node = arg as JsonElement
            val encoder = target as JsonEncoder
            encoder.encodeJsonElement(node)
            Unit
        }
        23 -> {
            val index = arg as Int
            (target as MatchGroupCollection)[index]
        }
        24 -> {
            val item = arg as LanguageItem
            val activity = target as LanguageActivity2
            val adapter = activity.adapter
            val newItems = adapter.currentList
            // Finds the previously chosen row, before the new item is flagged.
            val unselectedIndex = newItems.indexOfFirst { (it as LanguageItem).isChoose }
            val selectedIndex = adapter.currentList.indexOf(item)
            item.isChoose = true
            // Skipping the clear when both indexes match keeps a re-tapped item chosen. For
            // example, old 2 and new 5 redraw rows 2 and 5, but old 5 and new 5 redraw only row 5.
            if (unselectedIndex != -1 && unselectedIndex != selectedIndex) {
                (adapter.currentList[unselectedIndex] as LanguageItem).isChoose = false
                adapter.notifyItemChanged(unselectedIndex, "PAYLOAD_SELECTED")
            }
            // Passing the payload lets the adapter rebind only the selection state instead of the
            // whole row.
            adapter.notifyItemChanged(selectedIndex, "PAYLOAD_SELECTED")
            if (activity.screenType is LanguageScreenType.Lfo.Lfo1) {
                // The scroll offset is stored in a static field, so the Lfo2 screen opened next
                // can restore the same list position.
                LanguageActivity2.scrollOffset =
                    (activity.binding as LanguageBaseBinding).languageList.computeVerticalScrollOffset()
                LanguageNavigation.openLanguageScreen(
                    activity,
                    LanguageScreenType.Lfo.Lfo2
                )
                activity.finish()
                // The zero transitions make the swap from Lfo1 to Lfo2 happen without animation.
                activity.overridePendingTransition(0, 0)
            }
            Unit
        }

        19 -> {
            val isFirstOpenApp = arg as Boolean
            if (isFirstOpenApp) {
                val activity = target as FeatureActivity
                // A true extra sends the user to the uninstall screen instead of the main screen;
                // a false argument skips both.
                if (activity.getIntent()
                        .getBooleanExtra("KEY_OPEN_UNINSTALL", false)
                ) {
                    activity.startActivity(Intent(activity, UnInstallActivity::class.java))
                } else {
                    activity.runActivityMain()
                }
            }
            Unit
        }
        18 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            val value = (target as KSerializer<*>).descriptor
            // Element descriptors 0, 1 and 2 of the target's descriptor are copied under the names
            // first, second and third. The target descriptor must therefore have at least three
            // elements.
            builder.element("first", value.getElementDescriptor(0))
            builder.element("second", value.getElementDescriptor(1))
            builder.element("third", value.getElementDescriptor(2))
            Unit
        }
        16 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            val annotations = (target as KSerializer<*>).descriptor.annotations
            builder.annotations = annotations
            Unit
        }
        15 -> {
            val iValue = arg as Int
            val value = target as SerialDescriptor
            // Builds a label such as "first: kotlin.Int" from the element name and that element's
            // serial name.
            value.getElementName(iValue) + ": " + value.getElementDescriptor(iValue).serialName
        }
        13 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            builder.annotations = emptyList()
            Unit
        }
        17 -> {
            val iValue = arg as Int
            val value = target as SerialDescriptor
            value.getElementName(iValue) + ": " + value.getElementDescriptor(iValue).serialName
        }
        14 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            val stringDescriptor = String.serializer().descriptor
            builder.element("type", stringDescriptor)
            val value = target as PolymorphicSerializer<*>
            // The value slot is a contextual descriptor named after the base class. A base class
            // Shape gives "kotlinx.serialization.Polymorphic<Shape>", so the concrete type is
            // resolved at runtime from the type string.
            builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + value.baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
            val annotations = value.descriptor.annotations
            builder.annotations = annotations
            Unit
        }

        10 -> {
            val callback = arg as AdCallback
            // In these ad branches the roles are swapped: target holds the ad event's payload and
            // the argument is the callback that receives it.
            callback.onAdFailedToShow(target as AdError)
            Unit
        }
        9 -> {
            val callback = arg as AdCallback
            callback.onAdFailedToLoad(target as LoadAdError)
            Unit
        }
        8 -> {
            val callback = arg as AdCallback
            callback.onInterstitialLoaded(target as InterstitialAd)
            Unit
        }
        7 -> {
            val state = arg as NativeAdState
            val repository = target as NativeAdRepository
            Log.d(repository.adIdKey + "_STATE", "state execute =>> " + state)
            // The state is published to both holders so that observers of either one see the same
            // value.
            repository.stateObservers.value = state
            repository.stateFlow.update { state }
            Unit
        }
        5 -> {
            val projection = arg as KTypeProjection
            val variance = projection.variance
            // A null variance means a star projection.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                var name: String? = null
                if (name == null) name = type.toString()
                // Branch numbers come from the compiled variance mapping table.
                when (variance.ordinal + 1) {
                    1 -> name
                    2 -> "in ".plus(name)
                    3 -> "out ".plus(name)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        6 -> {
            val fetchResult = arg as NativeAdOption
            // Nothing is preloaded unless the option asks for it.
            if (fetchResult.shouldPreload) {
                val manager = target as AdsManager
                val isGrid = manager.isGrid
                val adCount = fetchResult.count
                val source = manager.activity
                val pref = manager.nativeAdPreloader
                val config = manager.adUnitConfig
                // Grid, list-with-native and single-slot layouts each check their own cache first,
                // and a load starts only when that cache is empty. Repeated calls therefore do not
                // stack loads while ads remain cached.
                if (isGrid) {
                    val layoutId = config.layoutId
                    if (pref.getCachedAdsForIds(layoutId, config.adIds).isEmpty()) {
                        pref.preloadForIds(source, config.adIds, layoutId, adCount)
                    }
                } else if (manager.isShowListWithNative) {
                    // This path passes a backup ad id alongside the main one, for both the cache
                    // lookup and the preload.
                    if (pref.getCachedAdsWithBackup(config.layoutId, config.adId, config.backupAdId).isEmpty()) {
                        manager.nativeAdPreloader.preloadWithBackup(manager.activity, config.adId, config.backupAdId, config.layoutId, fetchResult.count)
                    }
                } else {
                    val layoutId = config.layoutId
                    if (pref.getCachedAds(layoutId, config.adId).isEmpty()) {
                        pref.preload(source, config.adId, layoutId, adCount)
                    }
                }
            }
            Unit
        }

        4 -> {
            val providerInfo = arg as String
            (target as ArrayList<String>).add(providerInfo)
            Unit
        }

        3 -> {
            val activity = target as NativeSplashNewFlowActivity
            // The main screen opens only if the timeout flag is not already set.
            if (!activity.timeout) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            Unit
        }

        0 -> {
            // The page index is zero-based, so page 0 is logged as
            // "native_onboarding1_failed_to_load".
            AnalyticsTracker.logEvent("native_onboarding" + ((target as OnBoardingActivity).currentPageIndex() + 1) + "_failed_to_load")
            Unit
        }

        1 -> {
            val address = arg as String
            val activity = target as ValbeBexSuccessActivity
            // The coroutine finds the TV by address and hands the result to showFoundTv;
            // lifecycleScope cancels it if the activity is destroyed first.
            activity.lifecycleScope.launch { activity.showFoundTv(findTvCoroutine(activity, address)) }
            Unit
        }

        2 -> E0.f_2(0, target as E0.o_2, arg as C0.l_2)

        else -> {
            // The holder gives out its content only once, so a second delivery of the same event
            // gets null and changes nothing.
            val event = arg as ValueHolder
            (event.getContentIfNotHandled() as Int?)?.let { value ->
                val activity = target as SettingsFragment
                (activity.requireActivity() as MainActivity).resetNavigation()
                (activity.requireActivity() as MainActivity).reloadTabs()
                // The tabs are reset and reloaded before the language is applied.
                activity.setLanguageApp(value)
            }
            Unit
        }
    }
}
