package app.dispatch

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.SavedStateViewModel
import com.google.android.ump.UserMessagingPlatform
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.tv.discovery.BaseActivity
import com.utility.remotetv.ui.telrivik.ListFileAudioActivity
import com.utility.remotetv.ui.telrivik.ListFileImageActivity
import com.utility.remotetv.ui.telrivik.ListFileVideoActivity
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastAudioActivity
import com.utility.remotetv.ui.home.HomeActivity
import com.utility.remotetv.ui.languagefirstopen.LanguageActivity2
import com.utility.remotetv.ui.languagefirstopen.LanguageScreenType
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.ConnectedDeviceInfoFragment
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment
import com.utility.remotetv.ui.dorvaza.DorvaZaActivity
import com.utility.remotetv.ui.selectmode.SelectModeDupActivity
import com.utility.remotetv.ui.splash.NativeSplashActivity
import app.ads.banner.AdConfigBuilder
import app.ads.banner.BannerAdView
import app.consent.ConsentHolder
import app.databinding.SettingsRowBinding
import app.dialog.LoadingDialog
import app.dialog.UiUtils
import app.splash.ads.AdConfig
import app.splash.ads.AdType
import app.splash.ads.NativeAdLoader
import app.support.BundleReader
import app.support.SavedStateErrors
import app.support.lifecycle.LifecycleBridge
import app.support.lifecycle.SavedStateOwner
import app.ui.base.BaseLoadingActivity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.hashCodeImpl
import kotlin.reflect.KType
import org.json.JSONArray
import org.json.JSONTokener
import java.util.ArrayList

/** Runs one of several deferred actions, selected by [kind], on [payload]. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ActionDispatcher2(val payload: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Each branch casts the payload to the type its kind expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { val f = payload as PositionFragment
    // Both missing arguments and a failed read give 0. A missing key already reads as 0 through
    // getInt.
    runCatching { f.arguments?.getInt("ARG_POSITION") }.getOrNull() ?: 0 }
            1 -> { val s = payload as DorvaZaActivity
    // The banner shows only when both its screen flag and the general ad permission are true.
    BannerAdView(s, s, AdConfigBuilder(id = "ADMOB_UNIT_ID_SCANNING_CAST_BANNER", isVisible = s.preferenceHelper.let { it.isShowBannerDorvaZa && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            2 -> { val impl = (payload as NavBackStackEntry).impl
                // The entry must already be on the back stack and not destroyed. The state
                // registry check comes first.
                if (!impl.savedStateRegistryAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (impl.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val factory = impl.defaultFactory
                // The view model is looked up by class in the entry's own store, so repeated calls
                // on one entry return the same handle.
                ViewModelProvider.create(impl.entry, factory)[SavedStateViewModel::class].handle }
            3 -> { val a = payload as BaseActivity<*>
    DataBindingUtil.setContentView<ViewDataBinding>(a, a.layoutId) as ViewDataBinding }
            4 -> { val a = payload as SelectModeDupActivity
    NativeAdLoader.createNativeAd(activity = a, adsId = "ADMOB_UNIT_ID_SELECT_MODE_NATIVE", isVisible = a.preferenceHelper.let { it.isShowNativeSelectMode && it.canShowAds() }, layoutId = R.layout.layout_native_ad_big_media_top_black, lifecycleOwner = a) }
            5 -> { val host = payload as NavHostFragment
                val ctx = host.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val holder = NavHostController(ctx)
                val impl = holder.impl
                // The observer moves to the new owner, so only one lifecycle drives the
                // controller.
                if (host != impl.lifecycleOwner) {
                    val observer = impl.lifecycleObserver
                    impl.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    impl.lifecycleOwner = host
                    host.lifecycle.addObserver(observer)
                }
                val viewModelStore = host.viewModelStore
                // The view model may only be replaced while the back queue is empty, because
                // entries already on it belong to the old store.
                if (impl.viewModel != NavControllerViewModel.getInstance(viewModelStore)) {
                    if (impl.backQueue.isNotEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    impl.viewModel = NavControllerViewModel.getInstance(viewModelStore)
                }
                val navigatorProvider = impl.navigatorProvider
                // The dialog navigator is registered before the fragment navigator.
                navigatorProvider.addNavigator(DialogFragmentNavigator(host.requireContext(), host.childFragmentManager))
                val containerContext = host.requireContext()
                val containerFragmentManager = host.childFragmentManager
                val hostId = host.id
                // Fall back to the default container when the host has no usable view id
                navigatorProvider.addNavigator(FragmentNavigator(containerContext, containerFragmentManager, if (hostId == 0 || hostId == -1) R.id.nav_host_fragment_container else hostId))
                // Consuming the restored bundle has to come before registering a provider under
                // the same key, because the registry rejects a second provider for a key. The
                // bundle is null on a first creation, so nothing is restored then.
                val backState = host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (backState != null) {
                    // The class loader is set before any nested bundle is read, so parcelables of
                    // app classes can be rebuilt.
                    backState.classLoader = ctx.classLoader
                    impl.navigatorStateToRestore = if (backState.containsKey("android-support-nav:controller:navigatorState")) BundleReader.getBundle(backState, "android-support-nav:controller:navigatorState") else null
                    impl.backStackToRestore = if (backState.containsKey("android-support-nav:controller:backStack")) BundleReader.getBundleList(backState, "android-support-nav:controller:backStack").toTypedArray() else null
                    val backStack = impl.backStackStates
                    backStack.clear()
                    if (backState.containsKey("android-support-nav:controller:backStackDestIds")) {
                        if (backState.containsKey("android-support-nav:controller:backStackIds")) {
                            // The destination ids and the string ids are parallel arrays read by
                            // the same index. A stored empty string becomes null in the map, and a
                            // shorter id list makes the lookup throw.
                            val destIds = backState.getIntArray("android-support-nav:controller:backStackDestIds") ?: SavedStateErrors.keyOrValueNotFound("android-support-nav:controller:backStackDestIds")
                            val ids = backState.getStringArrayList("android-support-nav:controller:backStackIds") ?: SavedStateErrors.keyOrValueNotFound("android-support-nav:controller:backStackIds")
                            var index = 0
                            for (destId in destIds) {
                                impl.backStackMap[destId] = ids[index].takeIf { it != "" }
                                index++
                            }
                        }
                    }
                    if (backState.containsKey("android-support-nav:controller:backStackStates")) {
                        val backStackStates = backState.getStringArrayList("android-support-nav:controller:backStackStates") ?: SavedStateErrors.keyOrValueNotFound("android-support-nav:controller:backStackStates")
                        for (id in backStackStates) {
                            // Ids whose entry list key is missing are skipped and leave no record
                            // in the cleared map.
                            if (BundleReader.hasKey(backState, "android-support-nav:controller:backStackStates:$id")) {
                                val entries = BundleReader.getBundleList(backState, "android-support-nav:controller:backStackStates:$id")
                                val entryState = ArrayDeque<NavBackStackEntryState>(entries.size)
                                for (entry in entries) {
                                    entryState.addLast(NavBackStackEntryState(entry))
                                }
                                backStack[id] = entryState
                            }
                        }
                    }
                    // Reading the flag twice, with defaults false and then true, tells an absent
                    // key from a stored false. Absent gives false then true, so the value is null;
                    // stored false gives false twice; stored true gives true. Both null and false
                    // end up as false.
                    val handled = backState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // null when the key is absent
                    val needsDeepLink: Boolean? = if (!handled && backState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
                    holder.deepLinkHandled = needsDeepLink ?: false
                }
                host.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                    // A null saved state is replaced by an empty bundle, because a provider must
                    // return a bundle.
                    holder.saveState() ?: Bundle.EMPTY
                }
                val backState2 = host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (backState2 != null) {
                    host.graphId = backState2.getInt("android-support-nav:fragment:graphId")
                }
                host.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                    Bundle().apply {
                        // Zero means no graph and is left out of the saved bundle, so restoring
                        // reads the default 0.
                        if (host.graphId != 0) {
                            putInt("android-support-nav:fragment:graphId", host.graphId)
                        }
                    }
                }
                val graphId = host.graphId
                val inflater = holder.navInflater
                // A graph id saved in state or set on the host wins. Otherwise the id in the
                // arguments is used, together with their start destination arguments, and with
                // neither no graph is set.
                if (graphId != 0) {
                    impl.setGraph(inflater.inflate(graphId), null)
                } else {
                    val args = host.arguments
                    val id2 = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val state = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (id2 != 0) {
                        impl.setGraph(inflater.inflate(id2), state)
                    }
                }
                holder }
            6 -> { val a = payload as NativeSplashActivity
                // The stored config is parsed only when its text contains "native".
                val nativeOnb = if (a.preferenceHelper.splashNativeAdConfig.contains("native")) {
                    val array = JSONTokener(a.preferenceHelper.splashNativeAdConfig).nextValue() as JSONArray
                    val configs = runCatching {
                        val length = array.length()
                        val list = ArrayList<AdConfig>(length)
                        for (i in 0 until length) {
                            // A missing or malformed type or id becomes an empty string instead of
                            // failing the whole list.
                            val type = runCatching { array.getJSONObject(i).getString("type") }.getOrElse { "" }
                            val adType = AdType.fromValue(type)
                            val id = runCatching { array.getJSONObject(i).getString("id") }.getOrElse { "" }
                            list.add(AdConfig(adType, id))
                        }
                        list
                    }.getOrElse {
                        it.printStackTrace()
                        emptyList()
                    }
                    // Only the first entry of type "native" is used, and later ones are ignored.
                    configs.firstOrNull { it.type.value == "native" }
                } else null
                val validId = nativeOnb?.id ?: "ADMOB_UNIT_ID_SPLASH_NATIVE"
                val isVisibleAd = a.preferenceHelper.canShowAds()
                val metaLayoutId = if (a.preferenceHelper.isNativeSplashMeta) R.layout.layout_native_full_screen_onb_meta else null
                NativeAdLoader.createNativeAd(activity = a, adsId = validId, isVisible = isVisibleAd, layoutId = R.layout.layout_native_full_screen_onb_splash, metaLayoutId = metaLayoutId)
            }
            7 -> { val f = payload as () -> Unit; f.invoke() }
            8 -> { val uri = payload as String; NavDeepLink(uri) }
            9 -> payload
            // The observer is only added here and never removed in this branch.
            10 -> { val owner = payload as SavedStateOwner; owner.lifecycle.addObserver(LifecycleBridge(owner)) }
            11 -> { val a = payload as ListFileAudioActivity
    BannerAdView(a, a, AdConfigBuilder(id = "ADMOB_UNIT_ID_LIST_AUDIO_BANNER", isVisible = a.preferenceHelper.let { it.isShowBannerListAudio && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            12 -> { val a = payload as ListFileImageActivity
    BannerAdView(a, a, AdConfigBuilder(id = "ADMOB_UNIT_ID_LIST_IMAGE_BANNER", isVisible = a.preferenceHelper.let { it.isShowBannerListImage && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            13 -> { val a = payload as ListFileVideoActivity
    BannerAdView(a, a, AdConfigBuilder(id = "ADMOB_UNIT_ID_LIST_VIDEO_BANNER", isVisible = a.preferenceHelper.let { it.isShowBannerListVideo && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            14 -> { val a = payload as BaseLoadingActivity
                LoadingDialog(a).apply {
                    setCancelable(false)
                    // The window feature has to be requested before setContentView, or the dialog
                    // throws.
                    requestWindowFeature(1)
                    setContentView(R.layout.progress_circle)
                    if (window != null) {
                        window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
            }
            15 -> { val a = payload as CastAudioActivity
    NativeAdLoader.createNativeAd(activity = a, adsId = "ADMOB_UNIT_ID_CAST_AUDIO_NATIVE", isVisible = a.preferenceHelper.let { it.isShowNativeCastAudio && it.canShowAds() }, layoutId = R.layout.layout_native_ad_no_media_black, lifecycleOwner = a) }
            16 -> { val owner = payload as ViewModelStoreOwner; owner.savedStateHandlesVM }
            17 -> { val serializer = payload as PolymorphicSerializer<*>
                // The descriptor is tagged with the serializer's base class.
                buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, builder = CallbackDispatcher(serializer, 14)).withContext(serializer.baseClass) }
            18 -> { val args = payload as ArrayList<*>
                (args[0] as KType).classifier }
            19 -> { val elem = payload as SerialDescriptorImpl
                elem.hashCodeImpl(elem.typeParameterDescriptors) }
            20 -> { val serializer = payload as ObjectSerializer<*>
                buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT, builder = CallbackDispatcher(serializer, 16)) }
            21 -> { val f = payload as Array<*>; f.iterator() }
            22 -> { val a = payload as HomeActivity; a.createHomeContent() }
            23 -> { val a = payload as LanguageActivity2
                runCatching {
                    val intent = a.intent
                    // On API 33 and above the extra is read through the helper. Older versions use
                    // the untyped getter and keep the result only if it is a LanguageScreenType.
                    val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                        UiUtils.getScreenTypeExtra(intent) as Parcelable?
                    } else {
                        intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE") as? LanguageScreenType
                    }
                    parcelable as LanguageScreenType?
                }.getOrNull() ?: LanguageScreenType.Lfo.Lfo1 }
            24 -> { val f = payload as ConnectedDeviceInfoFragment
                // The host activity must be a MainActivity, or the cast throws. The fragment, not
                // the activity, is the lifecycle owner, so the ad follows the fragment's
                // lifecycle.
                val a = f.requireActivity() as MainActivity
                NativeAdLoader.createNativeAd(activity = a, adsId = "ADMOB_UNIT_ID_CONNECTED_DEVICE_NATIVE", isVisible = f.preferenceHelper.let { it.isShowNativeConnectedDevice && it.canShowAds() }, layoutId = R.layout.layout_native_ad_big_media_top_black, lifecycleOwner = f) }
            // Unit is returned so that callers get no value back from the call.
            25 -> { val f = payload as ConnectingTVFragment; f.startConnecting(); Unit }
            26 -> { val f = payload as ControllerNormalFragment; f.onRemoteAction(); Unit }
            27 -> { val f = payload as ControllerOneFragment; f.onControllerAction(); Unit }
            // The application context is used to fetch the consent information.
            28 -> { val h = payload as ConsentHolder; UserMessagingPlatform.getConsentInformation(h.context.applicationContext) }
            else -> { val f = payload as SettingsFragment
                // The rated flag is saved before the row is hidden, so the row stays hidden on
                // later visits.
                f.preferenceHelper.putBoolean("is_rated", true)
                val binding = f.binding as SettingsRowBinding
                binding.txtRateApp.visibility = View.GONE
                Unit }
        }
    }
}
