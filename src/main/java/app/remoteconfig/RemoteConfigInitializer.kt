/*
 * Pulls ad and feature settings from Firebase Remote Config and copies them into the app's stored
 * preferences, so the rest of the app reads plain preference values rather than Remote Config
 * itself. A single suspend call applies the fetch settings, awaits fetchAndActivate, and then
 * takes one of two paths. If the fetch fails, it writes a fixed set of defaults, but only while
 * the success flag in preferences is still false. If the fetch activates new values, it sets that
 * flag and copies every key across. The JSON-valued configs for the language wait screen and the
 * splash ad are stored as objects under the same two keys on both paths. The injected preferences
 * object is the only state touched, so it must be set before the call.
 */
package app.remoteconfig

import app.dialog.AnalyticsTracker
import app.settings.AppPreferences
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.utility.remotetv.data.model.AdsLanguage
import com.utility.remotetv.data.model.AdsSplash
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Holds no state of its own: every result is written into preferenceHelper, and nothing is
 * returned to the caller.
 */
class RemoteConfigInitializer {
    /**
     * Field injection: nothing shown assigns this property, so the injector must fill it before
     * initRemoteConfig runs, or the first access inside either branch throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper: AppPreferences

    /**
     * Suspends until the fetch finishes or fails; runCatching absorbs the failure, so the caller
     * sees no exception from the fetch and must read the outcome from preferences.
     */
    suspend fun initRemoteConfig() {
        // Firebase.remoteConfig is the default instance, the same one
        // FirebaseRemoteConfig.getInstance() returns in the success branch, so the values
        // activated here are the ones read there.
        val configManager = Firebase.remoteConfig

        // With a 60 second minimum interval, a call within a minute of the last fetch is answered
        // from cached values instead of the server.
        configManager.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 60
        })

        // fetchAndActivate yields true only when this call activated newly fetched values, and
        // false when they were already active. await rethrows a task failure as an exception,
        // which lands in onFailure.
        runCatching {
            configManager.fetchAndActivate().await()
        }.onFailure {
            // Fall back to built-in defaults only while no fetch has ever succeeded
            if (preferenceHelper.remoteConfigSuccessFirst == false) {
                // The flag is only ever set to true in the success branch, so this event is logged
                // on every failed fetch until the first activation succeeds, not just once.
                AnalyticsTracker.logEvent("remote config first fail set up default")
                preferenceHelper.allAdsEnabled = true
                preferenceHelper.metaCtrLow = false
                preferenceHelper.metaCtrLowLanguage = false
                preferenceHelper.metaCtrLowLanguageDup = false
                preferenceHelper.metaCtrLowOnboarding = false
                preferenceHelper.metaCtrLowOnboardingFullScr = false
                preferenceHelper.metaCtrLowFeature = false
                // getLong returns 0 for a key with no value, so this default agrees with an
                // activated config that lacks the key.
                preferenceHelper.timeAutoNextFullScrOnb = 0
                preferenceHelper.a001Enabled = true
                preferenceHelper.a002Enabled = true
                preferenceHelper.b001Enabled = true
                preferenceHelper.b002Enabled = false
                preferenceHelper.b003Enabled = false
                preferenceHelper.b004Enabled = false
                preferenceHelper.b005Enabled = false
                preferenceHelper.b006Enabled = false
                preferenceHelper.b007Enabled = false
                preferenceHelper.n001Enabled = true
                preferenceHelper.n002Enabled = true
                preferenceHelper.n003Enabled = true
                preferenceHelper.n004Enabled = true
                preferenceHelper.n005Enabled = true
                preferenceHelper.n006Enabled = true
                preferenceHelper.n007Enabled = true
                preferenceHelper.n008Enabled = true
                preferenceHelper.n009Enabled = true
                preferenceHelper.n010Enabled = true
                preferenceHelper.n011Enabled = true
                preferenceHelper.n012Enabled = true
                preferenceHelper.n013Enabled = true
                preferenceHelper.n014Enabled = true
                preferenceHelper.n015Enabled = true
                preferenceHelper.n016Enabled = true
                preferenceHelper.n017Enabled = true
                preferenceHelper.n018Enabled = true
                preferenceHelper.n019Enabled = true
                preferenceHelper.n020Enabled = true
                preferenceHelper.n021Enabled = true
                preferenceHelper.n022Enabled = true
                preferenceHelper.n023Enabled = true
                preferenceHelper.n024Enabled = true
                preferenceHelper.n025Enabled = true
                preferenceHelper.n026Enabled = true
                preferenceHelper.n027Enabled = true
                preferenceHelper.n028Enabled = true
                preferenceHelper.n029Enabled = true
                preferenceHelper.n030Enabled = true
                preferenceHelper.n031Enabled = true
                preferenceHelper.n032Enabled = true
                preferenceHelper.n033Enabled = true
                preferenceHelper.n034Enabled = true
                preferenceHelper.n035Enabled = true
                preferenceHelper.n036Enabled = true
                preferenceHelper.n037Enabled = true
                preferenceHelper.n038Enabled = true
                preferenceHelper.n039Enabled = true
                preferenceHelper.n040Enabled = true
                preferenceHelper.n041Enabled = true
                preferenceHelper.i001Enabled = true
                preferenceHelper.i002Enabled = true
                preferenceHelper.i003Enabled = true
                preferenceHelper.i004Enabled = true
                preferenceHelper.i005Enabled = true
                // This branch does not write inAppUpdateType, inAppUpdateTime, subScreenConfig,
                // iapPlans, smartLoading or isUseFlowNewAds, so after a failed first fetch those
                // keep whatever preferences already hold.
                preferenceHelper.interSplashLoadAds = true
                preferenceHelper.nativeLanguageDupLoadAds = true
                preferenceHelper.nativeLanguageLoadAds = true
                preferenceHelper.uiNativeLanguage = "native_medium_cta_bottom"
                // Stored as a raw JSON string, not parsed: an array of three objects, each with a
                // type and an id. The success branch copies splash_ads_config in the same unparsed
                // form, so readers must parse both the same way.
                preferenceHelper.splashAdConfig = "[{\"type\": \"inter\", \"id\": \"ca-app-pub-0000000000000000/0000000001\"},{\"type\": \"inter\", \"id\": \"ca-app-pub-0000000000000000/0000000001\"},{\"type\": \"inter\", \"id\": \"ca-app-pub-0000000000000000/0000000002\"}]"
                // These are the same AdsLanguage values as the success branch's fallback, under
                // the same key, so a reader of "ads_language_wait" sees identical data whether the
                // first fetch failed or the remote JSON was blank or unreadable.
                preferenceHelper.putObject(
                    AdsLanguage(
                        enable = "true",
                        enable_ads = "true",
                        delay_time = "3000",
                        type = "native",
                        ad_unit_first = "ca-app-pub-0000000000000000/0000000003",
                        ad_unit_second = "ca-app-pub-0000000000000000/0000000004"
                    ),
                    "ads_language_wait"
                )

                // Mirrors the AdsSplash fallback that the success branch uses when ad_splash is
                // blank or fails to parse.
                preferenceHelper.putObject(
                    AdsSplash(
                        enable = true,
                        type = "native_splash",
                        timeout = 10000L,
                    ),
                    "ads_splash"
                )
            }
        }.onSuccess { activated ->
            if (activated) {
                // Reached only when activated is true; a successful fetch that activated nothing
                // writes no preference at all. Setting the flag first means later fetch failures
                // skip the default block and keep the last copied values.
                preferenceHelper.remoteConfigSuccessFirst = true
                // When neither the server nor any set default supplies the key, getBoolean returns
                // false, whereas the failure branch writes true for allAdsEnabled.
                preferenceHelper.allAdsEnabled =
                    FirebaseRemoteConfig.getInstance().getBoolean("ads_ad")
                preferenceHelper.metaCtrLow =
                    FirebaseRemoteConfig.getInstance().getBoolean("meta_ctr_low")
                preferenceHelper.metaCtrLowLanguage =
                    FirebaseRemoteConfig.getInstance().getBoolean("meta_ctr_low_language")
                preferenceHelper.metaCtrLowLanguageDup =
                    FirebaseRemoteConfig.getInstance().getBoolean("meta_ctr_low_language_dup")
                preferenceHelper.metaCtrLowOnboarding =
                    FirebaseRemoteConfig.getInstance().getBoolean("meta_ctr_low_onboarding")
                preferenceHelper.metaCtrLowOnboardingFullScr =
                    FirebaseRemoteConfig.getInstance().getBoolean("meta_ctr_low_onboarding_full_scr")
                preferenceHelper.metaCtrLowFeature =
                    FirebaseRemoteConfig.getInstance().getBoolean("meta_ctr_low_feature")
                // A missing key yields 0 from getLong, the same value the failure branch stores.
                preferenceHelper.timeAutoNextFullScrOnb =
                    FirebaseRemoteConfig.getInstance().getLong("time_auto_next_full_scr_onb")

                // Keys are matched exactly, including case, so these upper-case names must match
                // the keys defined in Remote Config. Each getBoolean is a separate lookup on the
                // same activated set.
                preferenceHelper.a001Enabled = FirebaseRemoteConfig.getInstance().getBoolean("A001")
                preferenceHelper.a002Enabled = FirebaseRemoteConfig.getInstance().getBoolean("A002")
                preferenceHelper.b001Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B001")
                preferenceHelper.b002Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B002")
                preferenceHelper.b003Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B003")
                preferenceHelper.b004Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B004")
                preferenceHelper.b005Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B005")
                preferenceHelper.b006Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B006")
                preferenceHelper.b007Enabled = FirebaseRemoteConfig.getInstance().getBoolean("B007")

                // N001 to N041 form one unbroken run of 41 keys, the same set the failure branch
                // turns on.
                preferenceHelper.n001Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N001")
                preferenceHelper.n002Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N002")
                preferenceHelper.n003Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N003")
                preferenceHelper.n004Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N004")
                preferenceHelper.n005Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N005")
                preferenceHelper.n006Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N006")
                preferenceHelper.n007Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N007")
                preferenceHelper.n008Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N008")
                preferenceHelper.n009Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N009")
                preferenceHelper.n010Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N010")
                preferenceHelper.n011Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N011")
                preferenceHelper.n012Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N012")
                preferenceHelper.n013Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N013")
                preferenceHelper.n014Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N014")
                preferenceHelper.n015Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N015")
                preferenceHelper.n016Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N016")
                preferenceHelper.n017Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N017")
                preferenceHelper.n018Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N018")
                preferenceHelper.n019Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N019")
                preferenceHelper.n020Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N020")
                preferenceHelper.n021Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N021")
                preferenceHelper.n022Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N022")
                preferenceHelper.n023Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N023")
                preferenceHelper.n024Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N024")
                preferenceHelper.n025Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N025")
                preferenceHelper.n026Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N026")
                preferenceHelper.n027Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N027")
                preferenceHelper.n028Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N028")
                preferenceHelper.n029Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N029")
                preferenceHelper.n030Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N030")
                preferenceHelper.n031Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N031")
                preferenceHelper.n032Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N032")
                preferenceHelper.n033Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N033")
                preferenceHelper.n034Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N034")
                preferenceHelper.n035Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N035")
                preferenceHelper.n036Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N036")
                preferenceHelper.n037Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N037")
                preferenceHelper.n038Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N038")
                preferenceHelper.n039Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N039")
                preferenceHelper.n040Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N040")
                preferenceHelper.n041Enabled = FirebaseRemoteConfig.getInstance().getBoolean("N041")

                preferenceHelper.i001Enabled = FirebaseRemoteConfig.getInstance().getBoolean("I001")
                preferenceHelper.i002Enabled = FirebaseRemoteConfig.getInstance().getBoolean("I002")
                preferenceHelper.i003Enabled = FirebaseRemoteConfig.getInstance().getBoolean("I003")
                preferenceHelper.i004Enabled = FirebaseRemoteConfig.getInstance().getBoolean("I004")
                preferenceHelper.i005Enabled = FirebaseRemoteConfig.getInstance().getBoolean("I005")
                preferenceHelper.interSplashLoadAds =
                    FirebaseRemoteConfig.getInstance().getBoolean("inter_splash_load_ads")
                preferenceHelper.nativeLanguageLoadAds =
                    FirebaseRemoteConfig.getInstance().getBoolean("native_language_load_ads")
                preferenceHelper.nativeLanguageDupLoadAds =
                    FirebaseRemoteConfig.getInstance().getBoolean("native_language_dup_load_ads")
                // getString returns an empty string for a key with no value, so this and the other
                // string settings below can be stored empty.
                preferenceHelper.inAppUpdateType =
                    FirebaseRemoteConfig.getInstance().getString("update_app")
                preferenceHelper.inAppUpdateTime =
                    FirebaseRemoteConfig.getInstance().getLong("update_app_times")
                preferenceHelper.uiNativeLanguage =
                    FirebaseRemoteConfig.getInstance().getString("ui_layout_language")
                // Copied as unparsed JSON, the same shape the failure branch stores, unlike the
                // two configs below that are parsed into objects before storing.
                preferenceHelper.splashAdConfig =
                    FirebaseRemoteConfig.getInstance().getString("splash_ads_config")
                // These strings are stored unparsed, so code that reads them has to handle both
                // JSON content and an empty value.
                preferenceHelper.subScreenConfig =
                    FirebaseRemoteConfig.getInstance().getString("sub_screen_config")
                preferenceHelper.iapPlans = FirebaseRemoteConfig.getInstance().getString("iap_plan")
                preferenceHelper.smartLoading =
                    FirebaseRemoteConfig.getInstance().getBoolean("smartloading")
                preferenceHelper.isUseFlowNewAds =
                    FirebaseRemoteConfig.getInstance().getBoolean("flow_ads_new")

                // An empty result for a missing key is why the check below uses the built-in
                // object instead of handing the text to Gson.
                val adsLanguageJson = FirebaseRemoteConfig.getInstance()
                    .getString("language_waitting_data_config")
                // Three outcomes reach the same key. Non-blank valid JSON is parsed by Gson. Blank
                // text gives the built-in object. A parse error goes to the catch and yields the
                // same built-in object: for example, the text "{ bad" throws, is printed, and the
                // fallback with delay_time "3000" is stored.
                val adsLanguage: AdsLanguage = try {
                    // isNotBlank also treats whitespace-only text as absent, so "   " takes the
                    // fallback rather than reaching Gson.
                    if (adsLanguageJson.isNotBlank())
                        Gson().fromJson(
                            adsLanguageJson,
                            AdsLanguage::class.java
                        )
                    else
                        AdsLanguage(
                            enable = "true",
                            enable_ads = "true",
                            delay_time = "3000",
                            type = "native",
                            ad_unit_first = "ca-app-pub-0000000000000000/0000000003",
                            ad_unit_second = "ca-app-pub-0000000000000000/0000000004"
                        )
                } catch (e: Exception) {
                    // The exception is only printed, not rethrown or sent to analytics, so a
                    // malformed remote value appears only in the device log while the fallback is
                    // used.
                    e.printStackTrace()
                    AdsLanguage(
                        enable = "true",
                        enable_ads = "true",
                        delay_time = "3000",
                        type = "native",
                        ad_unit_first = "ca-app-pub-0000000000000000/0000000003",
                        ad_unit_second = "ca-app-pub-0000000000000000/0000000004"
                    )
                }

                // Replaces any earlier object under this key, so the stored language config always
                // reflects this activation, whether it came from parsed JSON or the fallback.
                preferenceHelper.putObject(
                    adsLanguage,
                    "ads_language_wait"
                )

                // Follows the same pattern as the language config: AdsSplash JSON under
                // "ad_splash", with blank or unparsable text replaced by a built-in object whose
                // timeout is 10000L.
                val adsSplashJson = FirebaseRemoteConfig.getInstance().getString("ad_splash")
                // Each config has its own try and its own putObject, so a parse failure here
                // leaves the language object stored above untouched.
                val adsSplash: AdsSplash = try {
                    if (adsSplashJson.isNotBlank())
                        Gson().fromJson(
                            adsSplashJson,
                            AdsSplash::class.java
                        )
                    else
                        AdsSplash(
                            enable = true,
                            type = "native_splash",
                            timeout = 10000L,
                        )
                } catch (e: Exception) {
                    // As above, the error is only printed; the fallback keeps the splash enabled
                    // with type "native_splash".
                    e.printStackTrace()
                    AdsSplash(
                        enable = true,
                        type = "native_splash",
                        timeout = 10000L,
                    )
                }

                // This is the last write of the method, so once it returns, preferences hold the
                // full set from this activation.
                preferenceHelper.putObject(
                    adsSplash,
                    "ads_splash"
                )
            }
        }
    }
}
