/*
 * Wraps a payload and an integer selector in a zero-argument function whose invoke casts the
 * payload to the type that the selected case expects and returns that case's result. The cases
 * cover banner and native ad creation for several screens, data-binding setup, navigation and
 * saved-state helpers, serialization descriptors, a progress dialog, and screen callbacks. The
 * only state is the two constructor values, and each invoke evaluates the chosen case again, so
 * cases with side effects (adding an observer, writing a preference) repeat on every call. A
 * payload of the wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.dispatch

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.NavHostFragment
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
import adsmanager.ConsentManager
import app.databinding.SettingsRowBinding
import android.app.Dialog
import app.dialog.UiUtils
import app.splash.ads.AdConfig
import app.splash.ads.AdType
import app.splash.ads.NativeAdLoader
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import android.app.Activity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType
import org.json.JSONArray
import org.json.JSONTokener
import java.util.ArrayList

/** Runs one of several deferred actions, selected by [kind], on [payload]. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ActionDispatcher2(val payload: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Each branch's value becomes the return value typed as Any?, and branches that only perform
     * an action return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { val f = payload as Fragment
    // Bundle.getInt already returns 0 for a missing key, and a null arguments bundle or any thrown
    // exception also falls back to 0, so a fragment with no ARG_POSITION yields 0.
    runCatching { f.arguments?.getInt("ARG_POSITION") }.getOrNull() ?: 0 }
            1 -> { val s = payload as DorvaZaActivity
    // The banner is visible only when both the screen-specific flag and canShowAds are true. The
    // activity is passed as both of the first two constructor arguments, and position is set after
    // construction through apply.
    BannerAdView(s, s, AdConfigBuilder(id = "ADMOB_UNIT_ID_SCANNING_CAST_BANNER", isVisible = s.preferenceHelper.let { it.isShowBannerDorvaZa && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            // The back-stack entry's SavedStateHandle (navigation's own lazy accessor).
            2 -> (payload as NavBackStackEntry).savedStateHandle
            3 -> { val a = payload as BaseActivity<*>
    // Inflates the activity's layoutId as its content view and returns the generated binding,
    // typed only as the base binding class.
    DataBindingUtil.setContentView<ViewDataBinding>(a, a.layoutId) as ViewDataBinding }
            4 -> { val a = payload as SelectModeDupActivity
    // Visibility requires both the select-mode flag and canShowAds, and the ad is tied to the
    // activity's lifecycle.
    NativeAdLoader.createNativeAd(activity = a, adsId = "ADMOB_UNIT_ID_SELECT_MODE_NATIVE", isVisible = a.preferenceHelper.let { it.isShowNativeSelectMode && it.canShowAds() }, layoutId = R.layout.layout_native_ad_big_media_top_black, lifecycleOwner = a) }
            // The NavHostFragment's controller, created and restored by navigation itself.
            5 -> (payload as NavHostFragment).navController
            6 -> { val a = payload as NativeSplashActivity
                // Parsing is attempted only when the stored config string contains the substring
                // native. Otherwise nativeOnb is null and the default id is used.
                val nativeOnb = if (a.preferenceHelper.splashNativeAdConfig.contains("native")) {
                    val configs = runCatching {
                        // A string that is not a JSON array throws here, and the failure is caught
                        // below, printed, and turned into an empty list.
                        val array = JSONTokener(a.preferenceHelper.splashNativeAdConfig).nextValue() as JSONArray
                        val length = array.length()
                        val list = ArrayList<AdConfig>(length)
                        for (i in 0 until length) {
                            // A missing type or id in one entry becomes an empty string instead of
                            // aborting the loop, so one bad entry does not drop the others.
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
                    // Picks the first entry whose type value is native. For example,
                    // [{type:banner,id:A},{type:native,id:X}] gives id X.
                    configs.firstOrNull { it.type.value == "native" }
                } else null
                // The default id is used when no native entry exists, when parsing failed, or when
                // the gate above skipped parsing.
                val validId = nativeOnb?.id ?: "ADMOB_UNIT_ID_SPLASH_NATIVE"
                // Unlike the other ad branches, visibility here depends only on canShowAds, with
                // no screen-specific flag.
                val isVisibleAd = a.preferenceHelper.canShowAds()
                // The meta layout is passed only when the meta flag is set; otherwise
                // createNativeAd receives null for it.
                val metaLayoutId = if (a.preferenceHelper.isNativeSplashMeta) R.layout.layout_native_full_screen_onb_meta else null
                NativeAdLoader.createNativeAd(activity = a, adsId = validId, isVisible = isVisibleAd, layoutId = R.layout.layout_native_full_screen_onb_splash, metaLayoutId = metaLayoutId)
            }
            // Runs the callback and returns its Unit.
            7 -> { val f = payload as () -> Unit; f.invoke() }
            8 -> { val uri = payload as String; NavDeepLink(uri) }
            // Returns the payload unchanged.
            9 -> payload
            // The observer is only added here and never removed in this branch.
            // savedstate's own Recreator (internal to Kotlin callers, so reached by name).
            10 -> { val owner = payload as SavedStateRegistryOwner; owner.lifecycle.addObserver(Class.forName("androidx.savedstate.Recreator").getConstructor(SavedStateRegistryOwner::class.java).newInstance(owner) as LifecycleEventObserver) }
            11 -> { val a = payload as ListFileAudioActivity
    BannerAdView(a, a, AdConfigBuilder(id = "ADMOB_UNIT_ID_LIST_AUDIO_BANNER", isVisible = a.preferenceHelper.let { it.isShowBannerListAudio && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            12 -> { val a = payload as ListFileImageActivity
    BannerAdView(a, a, AdConfigBuilder(id = "ADMOB_UNIT_ID_LIST_IMAGE_BANNER", isVisible = a.preferenceHelper.let { it.isShowBannerListImage && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            13 -> { val a = payload as ListFileVideoActivity
    BannerAdView(a, a, AdConfigBuilder(id = "ADMOB_UNIT_ID_LIST_VIDEO_BANNER", isVisible = a.preferenceHelper.let { it.isShowBannerListVideo && it.canShowAds() }, enableRefresh = true).apply { position = "bottom" }) }
            14 -> { val a = payload as Activity
                Dialog(a).apply {
                    setCancelable(false)
                    requestWindowFeature(1)
                    setContentView(R.layout.progress_circle)
                    if (window != null) {
                        window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
            }
            15 -> { val a = payload as CastAudioActivity
    NativeAdLoader.createNativeAd(activity = a, adsId = "ADMOB_UNIT_ID_CAST_AUDIO_NATIVE", isVisible = a.preferenceHelper.let { it.isShowNativeCastAudio && it.canShowAds() }, layoutId = R.layout.layout_native_ad_no_media_black, lifecycleOwner = a) }
            // lifecycle's own SavedStateHandlesVM accessor (internal to Kotlin callers, so reached by name).
            16 -> { val owner = payload as ViewModelStoreOwner; Class.forName("androidx.lifecycle.SavedStateHandleSupport").getMethod("getSavedStateHandlesVM", ViewModelStoreOwner::class.java).invoke(null, owner) }
            17 -> { val serializer = payload as PolymorphicSerializer<*>
                serializer.descriptor }
            18 -> { val args = payload as ArrayList<*>
                (args[0] as KType).classifier }
            19 -> { val elem = payload as SerialDescriptor
                elem.hashCode() }
            20 -> { val serializer = payload as KSerializer<*>
                serializer.descriptor }
            // Returns a fresh iterator over the array on each call.
            21 -> { val f = payload as Array<*>; f.iterator() }
            22 -> { val a = payload as HomeActivity; a.createHomeContent() }
            23 -> { val a = payload as LanguageActivity2
                runCatching {
                    val intent = a.intent
                    val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                        UiUtils.getScreenTypeExtra(intent) as Parcelable?
                    } else {
                        // Below API 33 the untyped getter is used, and a parcelable of any other
                        // type becomes null through the safe cast.
                        intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE") as? LanguageScreenType
                    }
                    parcelable as LanguageScreenType?
                }.getOrNull() ?: LanguageScreenType.Lfo.Lfo1 }
            24 -> { val f = payload as ConnectedDeviceInfoFragment
                // requireActivity throws if the fragment is not attached, and the cast requires
                // the host to be a MainActivity.
                val a = f.requireActivity() as MainActivity
                // The lifecycle owner here is the fragment rather than the activity, and
                // preferences are read through the fragment.
                NativeAdLoader.createNativeAd(activity = a, adsId = "ADMOB_UNIT_ID_CONNECTED_DEVICE_NATIVE", isVisible = f.preferenceHelper.let { it.isShowNativeConnectedDevice && it.canShowAds() }, layoutId = R.layout.layout_native_ad_big_media_top_black, lifecycleOwner = f) }
            // The explicit Unit makes the branch's value Unit no matter what startConnecting
            // returns.
            25 -> { val f = payload as ConnectingTVFragment; f.startConnecting(); Unit }
            26 -> { val f = payload as ControllerNormalFragment; f.onRemoteAction(); Unit }
            27 -> { val f = payload as ControllerOneFragment; f.onControllerAction(); Unit }
            // Consent information is requested with the application context of the manager's
            // activity.
            28 -> { val h = payload as ConsentManager; UserMessagingPlatform.getConsentInformation(h.activity.applicationContext) }
            else -> { val f = payload as SettingsFragment
                // Marks the app as rated and hides the rate row. Both steps run again on every
                // call.
                f.preferenceHelper.putBoolean("is_rated", true)
                val binding = f.binding as SettingsRowBinding
                binding.txtRateApp.visibility = View.GONE
                Unit }
        }
    }
}
