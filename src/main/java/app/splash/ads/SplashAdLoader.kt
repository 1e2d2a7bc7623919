package app.splash.ads

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.nordazo.NativeAdRepository
import app.nordazo.NativeAdResult
import adsmanager.AdCallback
import app.ads.AdManager
import app.ads.AdStateListener
import app.dialog.Defaults
import app.dialog.LevelHigh
import app.dialog.LevelLow
import app.dialog.LevelMedium
import app.dispatch.AdDispatcher
import app.dispatch.InterstitialCallback
import app.settings.AppPreferences
import app.util.Logger
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONTokener
import adstate.SplashAdType
import androidx.lifecycle.lifecycleScope
import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tries splash ads one entry at a time, stops at the first that loads, and reports the outcome
 * through loadListener. loadAd builds the list from preferences and wraps loadAdsInOrder in one
 * overall timeout. Native attempts collect their flow in lifeCycleScope, so that scope must stay
 * active while loading.
 */
class SplashAdLoader(
    private val activity: Activity,
    private val lifeCycleScope: LifecycleCoroutineScope,
    private val preferenceHelper: AppPreferences
) {

    private val hostActivity = activity
    private val prefs = preferenceHelper

    /**
     * Gets onAdLoaded with the type of the first ad that loads. Gets onAdFailed once when every
     * entry fails, when the overall timeout expires, or when ads are turned off. While it is null,
     * results are dropped.
     */
    @JvmField
    var loadListener: AdStateListener? = null

    // --- Generic Ad Loading Logic ---

    suspend fun loadAdsInOrder(ads: List<AdConfig>) {
        // Each branch suspends until its callback answers, and a success returns from the whole
        // method, so entries after the first loaded ad are never requested.
        for (ad in ads) {
            val unitId = ad.adId
            // Written before each attempt, so after a success it names the loaded ad's type, and
            // after a full failure it names the last entry's type.
            currentAdType = ad.type.splashType

            when (ad.type) {
                AdType.Inter -> {
                    Logger.log("loadInterSplash: start to load")
                    // Only the first callback may resume the continuation, because resuming it a
                    // second time would throw. The flag also drops an onNextAction that arrives
                    // after onAdLoaded.
                    val isLoaded = AtomicBoolean(false)
                    val success = suspendCancellableCoroutine<Boolean> { continuation ->
                        val callback = object : InterstitialCallback {
                            override fun onAdLoaded() {
                                if (!isLoaded.getAndSet(true)) {
                                    continuation.resume(true)
                                }
                            }

                            override fun onNextAction() {
                                if (!isLoaded.getAndSet(true)) {
                                    continuation.resume(false)
                                }
                            }
                        }
                        val adIds = listOf(unitId)
                        // Without smart loading, or at medium quality, only this entry's unit id
                        // is requested. With smart loading, Defaults.quality picks the units
                        // instead: high replaces the entry's id with a fixed list of four units,
                        // and low replaces it with one fixed unit.
                        if (!prefs.isSmartLoading()) {
                            AdDispatcher.getInstance().loadSplashInterstitial(activity, adIds, callback)
                        } else {
                            when (Defaults.quality) {

                                is LevelHigh -> {
                                    AdDispatcher.getInstance().loadSplashInterstitial(
                                        hostActivity,
                                        listOf(
                                            "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_1",
                                            "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_2",
                                            "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_3",
                                            "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_4"

                                        ),
                                        callback
                                    )
                                }

                                is LevelMedium -> {
                                    AdDispatcher.getInstance().loadSplashInterstitial(activity, adIds, callback)
                                }

                                is LevelLow -> {
                                    // Single unit with a 3 s show delay and a 30 s load timeout
                                    if (prefs.i001Enabled && prefs.isAllAdsEnabled) {
                                        AdDispatcher.getInstance().loadSplashInterstitialWithTimeout(
                                            hostActivity,
                                            "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_4",
                                            callback
                                        )
                                    } else {
                                        // Resumes the continuation with false right away, so when
                                        // either flag is off the loop moves on to the next entry.
                                        callback.onNextAction()
                                    }
                                }
                            }
                        }
                    }
                    // A false result falls through to the next entry in the list.
                    if (success) {
                        loadListener?.onAdLoaded(AdType.Inter)
                        return
                    }
                }

                AdType.Native -> {
                    Logger.log("loadNative: start to load")
                    val isLoaded = AtomicBoolean(false)
                    // Resolves true on the first Success and false on the first Empty or Error for
                    // this unit id and layout. Later emissions are ignored through the flag, but
                    // the collector launched into lifeCycleScope keeps running after the
                    // continuation resumes.
                    val success = suspendCancellableCoroutine<Boolean> { continuation ->
                        nativeLoadInProgress.compareAndSet(true, false)
                        NativeAdRepository.getInstance().preload(
                            context = activity,
                            adId = unitId,
                            layoutResId = R.layout.layout_native_full_screen_onb_splash,
                            maxCount = 1
                        )
                        val source = NativeAdRepository.getInstance()
                            .getAdFlow(unitId, R.layout.layout_native_full_screen_onb_splash)
                        source.onEach { result: NativeAdResult ->
                            when (result) {
                                is NativeAdResult.Success -> {
                                    if (!isLoaded.getAndSet(true)) {
                                        continuation.resume(true)
                                    }
                                }

                                is NativeAdResult.Empty -> {
                                    if (!isLoaded.getAndSet(true)) {
                                        continuation.resume(false)
                                    }
                                }

                                is NativeAdResult.Error -> {
                                    if (!isLoaded.getAndSet(true)) {
                                        continuation.resume(false)
                                    }
                                }
                            }
                        }.launchIn(lifeCycleScope)
                    }
                    if (success) {
                        loadListener?.onAdLoaded(AdType.Native)
                        return
                    }
                }

                else -> { // Default is App Open
                    Logger.log("loadOpen: start to load")
                    val isLoaded = AtomicBoolean(false)

                    // Every type other than Inter and Native lands here, and a success is reported
                    // as AdType.Open whatever the entry's type was.
                    val success = suspendCancellableCoroutine<Boolean> { continuation ->
                        val adManager = AdManager.getInstance()
                            // The entry's id reaches the load only through the instance from
                            // AdManager.getInstance(), so it is assigned before loadAppOpenAd is
                            // called.
                            adManager.adUnitId = unitId
                        val callback = object : AdCallback() {
                            override fun onAdLoaded() {
                                if (!isLoaded.getAndSet(true)) {
                                    continuation.resume(true)
                                }
                            }

                            override fun onNextAction() {
                                if (!isLoaded.getAndSet(true)) {
                                    continuation.resume(false)
                                }
                            }
                        }
                        adManager.loadAppOpenAd(activity, callback)
                    }
                    if (success) {
                        loadListener?.onAdLoaded(AdType.Open)
                        return
                    }
                }
            }
        }
        // If the loop finishes without loading any ad
        loadListener?.onAdFailed()
    }

    suspend fun loadAd() {
        // With interSplashLoadAds on, splashAdConfig is read as a JSON array of objects with type
        // and id fields. For [{"type":"a","id":"x"},{"type":"b"}] the list becomes
        // AdConfig(fromValue("a"), "x"), then AdConfig(fromValue("b"), ""), then the fixed
        // interstitial fallback.
        val adsToTry = if (prefs.interSplashLoadAds) {
            Logger.tree.debug(
                *arrayOfNulls<Any>(
                    0
                )
            )
            runCatching {
                val jsonArray = JSONTokener(prefs.splashAdConfig).nextValue() as JSONArray
                buildList<AdConfig>(jsonArray.length()) {
                    for (i in 0..<jsonArray.length()) {
                        // A missing field, or an element that is not an object, yields an empty
                        // string for that field and keeps the entry in the list.
                        val type = runCatching { jsonArray.getJSONObject(i).getString("type") }.getOrElse { "" }
                        val adType = AdType.fromValue(type)
                        val id = runCatching { jsonArray.getJSONObject(i).getString("id") }.getOrElse { "" }
                        add(element = AdConfig(adType, id))
                    }
                }
            }.getOrElse {
                // Any failure while parsing the config or building the list discards all parsed
                // entries, leaving only the appended fallback.
                it.printStackTrace()
                emptyList()
            }.toMutableList().apply {
                // Appended after the parsed entries, so this fixed interstitial unit is always
                // tried last and this path never yields an empty list.
                add(
                    AdConfig(AdType.Inter, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_4")
                )
            }

        } else {
            // Without the remote config, i002Enabled adds a second fixed interstitial unit ahead
            // of the shared fallback unit.
            if (prefs.i002Enabled) {
                listOf(
                    AdConfig(AdType.Inter, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_1"),
                    AdConfig(AdType.Inter, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_4")
                )
            } else {
                listOf(
                    AdConfig(AdType.Inter, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_4")
                )
            }
        }

        // Every list built above holds at least one entry, so isAllAdsEnabled decides between
        // loading and reporting failure at once.
        if (preferenceHelper.isAllAdsEnabled && adsToTry.isNotEmpty()) {
            // The 60 s limit covers the whole sequence, not each entry. Expiry cancels the
            // suspended attempt, so loadAdsInOrder's own onAdFailed is skipped and failure is
            // reported once below.
            val timeout = 60000L
            try {
                withTimeout(timeout) {
                    loadAdsInOrder(adsToTry)
                }
            } catch (e: TimeoutCancellationException) {
                Logger.log("loadAd: Ad loading timed out")
                loadListener?.onAdFailed()
            }
        } else {
            loadListener?.onAdFailed()
        }
    }

    /**
     * Shared across every loader instance, and with the splash and onboarding screens, through
     * these static fields.
     */
    companion object {
        /**
         * Holds the type of the latest attempt and is not reset here when a run ends.
         */
        var currentAdType: SplashAdType = SplashAdType.NONE
        val loadingState = MutableLiveData(false)
        /**
         * Cleared when a native attempt starts; compareAndSet changes it only if it was true.
         */
        val nativeLoadInProgress = AtomicBoolean(false)

        /** True while the splash's native ad is still loading (the same flag). */
        val nativeLoading: AtomicBoolean get() = nativeLoadInProgress

        /** Set once the splash loader's run has ended (an ad is loaded or none could be). */
        val checkLoadAds = MutableStateFlow(false)

        /** Set once the splash's ad step is done without the loader (ads off). */
        val loadCompleted = MutableStateFlow(false)

        /** Set once onboarding's ad step is done. */
        val adLoaded = MutableStateFlow(false)

        /** Runs the splash's ad loader; its listener reports the end to the splash. */
        suspend fun loadSplashAds(activity: SplashActivity) {
            // Suspends the caller until loadAd returns, which can take up to the 60 s limit. The
            // listener is set before loadAd so that every outcome reaches it.
            SplashAdLoader(activity, activity.lifecycleScope, activity.preferenceHelper).apply {
                loadListener = AdStateListener(activity, 4)
            }.loadAd()
        }
    }
}
