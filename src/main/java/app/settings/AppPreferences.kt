/*
 * Wraps one SharedPreferences store as typed Kotlin properties for ad-slot switches, remote-config
 * values and first-run flags, and uses Gson to turn its JSON-valued entries into model objects.
 * Each property is a delegate bound to a string key and a default, so the key decides what two
 * properties share, not the name: many keys have both a read-only val and a writable var. The
 * per-slot native-ad getters combine their slot flag with the KEY_ALL_ADS master switch. The JSON
 * readers fall back to built-in default objects when the stored text is empty or absent, and an
 * alias layer exposes the same values under other names.
 */
package app.settings

import booleanprefs.BooleanPref
import intprefs.IntPref
import android.content.SharedPreferences
import com.google.gson.Gson
import com.utility.remotetv.data.model.AdsLanguage
import com.utility.remotetv.data.model.AdsSplash
import com.utility.remotetv.ui.iap.model.PremiumConfig
import com.utility.remotetv.ui.iap.model.SubScreenConfig
import stringprefs.IncludedLayouts

/**
 * Every delegate below receives this instance, and LongPref reads and writes through its prefs
 * field, so one AppPreferences wraps exactly one store.
 */
class AppPreferences(sharePref: SharedPreferences) {

    val prefs = sharePref

    /**
     * Created once at construction and reused by every setBoolean call; putObject,
     * setLanguageCodeSelected and LongPref open a fresh editor for each write instead. apply()
     * updates memory at once and writes to disk in the background.
     */
    val editor = sharePref.edit()

    /**
     * Both first-open flags default to false until written, while isTrackingUFO starts out true.
     */
    var isFirstOpen by BooleanPref(this, "IS_FIRST_OPEN_KEY", false)
    var isUserFirstOpen by BooleanPref(this, "user_first_open", false)
    var isTrackingUFO by BooleanPref(this, "tracking_ufo", true)


    var remoteConfigSuccessFirst by BooleanPref(this, "REMOTE_CONFIG_SUCCESS_FIRST", false)
    /**
     * Defaults to 1 when never stored; openThirst2 and getOpenThirst2 read and write this same
     * value.
     */
    var openThirst by IntPref(this, "openThirst", 1)

    /**
     * Read-only view of the master ad switch. The writable allAdsEnabled binds the same key, and
     * every getIsEnableNxxxState method ANDs its slot flag with this one.
     */
    val isEnableAllAdsState by BooleanPref(this, "KEY_ALL_ADS", true)

    /**
     * Each val in these blocks has a var further down on the identical key. The two defaults must
     * stay equal, or the two names report different values for a key that was never stored.
     */
    val isEnableA001State by BooleanPref(this, "KEY_A001", true)
    val isEnableA002State by BooleanPref(this, "KEY_A002", true)

    val isEnableB001State by BooleanPref(this, "KEY_B001", true)
    /**
     * B002 to B007 default to false, while B001 defaults to true, so those slots stay off until
     * true is stored for them.
     */
    val isEnableB002State by BooleanPref(this, "KEY_B002", false)
    val isEnableB003State by BooleanPref(this, "KEY_B003", false)
    val isEnableB004State by BooleanPref(this, "KEY_B004", false)
    val isEnableB005State by BooleanPref(this, "KEY_B005", false)
    val isEnableB006State by BooleanPref(this, "KEY_B006", false)
    val isEnableB007State by BooleanPref(this, "KEY_B007", false)

    val isEnableN001State by BooleanPref(this, "KEY_N001", true)
    val isEnableN002State by BooleanPref(this, "KEY_N002", true)
    val isEnableN003State by BooleanPref(this, "KEY_N003", true)
    val isEnableN004State by BooleanPref(this, "KEY_N004", true)
    val isEnableN005State by BooleanPref(this, "KEY_N005", true)
    val isEnableN006State by BooleanPref(this, "KEY_N006", true)
    val isEnableN007State by BooleanPref(this, "KEY_N007", true)
    val isEnableN008State by BooleanPref(this, "KEY_N008", true)
    val isEnableN009State by BooleanPref(this, "KEY_N009", true)
    val isEnableN010State by BooleanPref(this, "KEY_N010", true)
    val isEnableN011State by BooleanPref(this, "KEY_N011", true)
    val isEnableN012State by BooleanPref(this, "KEY_N012", true)
    val isEnableN013State by BooleanPref(this, "KEY_N013", true)
    val isEnableN014State by BooleanPref(this, "KEY_N014", true)
    val isEnableN015State by BooleanPref(this, "KEY_N015", true)
    val isEnableN016State by BooleanPref(this, "KEY_N016", true)
    val isEnableN017State by BooleanPref(this, "KEY_N017", true)
    val isEnableN018State by BooleanPref(this, "KEY_N018", true)
    val isEnableN019State by BooleanPref(this, "KEY_N019", true)
    val isEnableN020State by BooleanPref(this, "KEY_N020", true)
    val isEnableN021State by BooleanPref(this, "KEY_N021", true)
    val isEnableN022State by BooleanPref(this, "KEY_N022", true)
    val isEnableN023State by BooleanPref(this, "KEY_N023", true)
    val isEnableN024State by BooleanPref(this, "KEY_N024", true)
    val isEnableN025State by BooleanPref(this, "KEY_N025", true)
    val isEnableN026State by BooleanPref(this, "KEY_N026", true)
    val isEnableN027State by BooleanPref(this, "KEY_N027", true)
    val isEnableN028State by BooleanPref(this, "KEY_N028", true)
    val isEnableN029State by BooleanPref(this, "KEY_N029", true)
    val isEnableN030State by BooleanPref(this, "KEY_N030", true)
    val isEnableN031State by BooleanPref(this, "KEY_N031", true)
    val isEnableN032State by BooleanPref(this, "KEY_N032", true)
    val isEnableN033State by BooleanPref(this, "KEY_N033", true)
    val isEnableN034State by BooleanPref(this, "KEY_N034", true)
    val isEnableN035State by BooleanPref(this, "KEY_N035", true)
    val isEnableN036State by BooleanPref(this, "KEY_N036", true)
    val isEnableN037State by BooleanPref(this, "KEY_N037", true)
    val isEnableN038State by BooleanPref(this, "KEY_N038", true)
    val isEnableN039State by BooleanPref(this, "KEY_N039", true)
    val isEnableN040State by BooleanPref(this, "KEY_N040", true)
    val isEnableN041State by BooleanPref(this, "KEY_N041", true)

    /**
     * Read-only views of the meta_ctr_low keys; metaCtrLow through metaCtrLowFeatureDup are their
     * writable twins on the same keys.
     */
    val isShowMetaCtrLow by BooleanPref(this, "meta_ctr_low", true)
    val isShowMetaCtrLowLanguage by BooleanPref(this, "meta_ctr_low_language", true)
    val isShowMetaCtrLowLanguageDup by BooleanPref(this, "meta_ctr_low_language_dup", true)
    val isShowMetaCtrLowOnboarding by BooleanPref(this, "meta_ctr_low_onboarding", true)
    val isShowMetaCtrLowOnboardingFullScr by BooleanPref(this, "meta_ctr_low_onboarding_full_scr", true)
    val isShowMetaCtrLowFeature by BooleanPref(this, "meta_ctr_low_feature", true)
    val isShowMetaCtrLowFeatureDup by BooleanPref(this, "meta_ctr_low_feature_dup", true)
    /**
     * LongPref rereads prefs on every access, so this returns 0 until the key is written.
     */
    var timeAutoNextFullScrOnb by LongPref(this, "time_auto_next_full_scr_onb", 0L)

    val isEnableI001State by BooleanPref(this, "KEY_I001", true)
    val isEnableI002State by BooleanPref(this, "KEY_I002", true)
    val isEnableI003State by BooleanPref(this, "KEY_I003", true)
    val isEnableI004State by BooleanPref(this, "KEY_I004", true)
    val isEnableI005State by BooleanPref(this, "KEY_I005", true)
    var m005Enabled by BooleanPref(this, "KEY_M005", true)

    /**
     * Writable flags that default to true and have no read-only twin.
     */
    var interSplashLoadAds by BooleanPref(this, "inter_splash_load_ads", true)
    var nativeLanguageDupLoadAds by BooleanPref(this, "native_language_dup_load_ads", true)
    var nativeLanguageLoadAds by BooleanPref(this, "native_language_load_ads", true)

    /**
     * String entries with fixed defaults; uiNativeLanguage is also returned by
     * getUiNativeLanguage2.
     */
    var inAppUpdateType by IncludedLayouts(this, "update_app", "off_pop_up_update")
    var inAppUpdateTime by LongPref(this, "update_app_times", 3L)
    var lockScreenScheduleHour by IntPref(this, "LOCK_SCREEN_HOUR", 3)
    var uiNativeLanguage by
        IncludedLayouts(this, "ui_layout_language", "native_medium_cta_bottom")
    /**
     * Holds the splash ad list as JSON text; defaultSplashAdsJson is the default until other text
     * is stored.
     */
    var splashAdConfig by IncludedLayouts(this, "splash_ads_config", defaultSplashAdsJson)

    /**
     * Both are empty by default, which makes getPremiumPlans and getSubScreenConfig2 return their
     * built-in configs instead of parsing.
     */
    var iapPlans by IncludedLayouts(this, "iap_plan", "")
    var subScreenConfig by IncludedLayouts(this, "sub_screen_config", "")
    var smartLoading by BooleanPref(this, "smartloading", true)
    var isUseFlowNewAds by BooleanPref(this, "flow_ads_new", true)




    companion object {
        const val hideNavigationKey = "hide_navigation"

        // A JSON array of three {type, id} objects, for inter, native and open ads. The leading
        // spaces and newline escapes are part of the string, and a JSON parser skips them.
        const val defaultSplashAdsJson =
            "     [\n    {\"type\": \"inter\", \"id\": \"YOUR_INTER_AD_UNIT_ID\"},\n    {\"type\": \"native\", \"id\": \"YOUR_NATIVE_AD_UNIT_ID\"},\n    {\"type\": \"open\", \"id\": \"YOUR_OPEN_AD_UNIT_ID\"}\n]"
    }

    // Writes through the shared editor created with this instance
    open fun setBoolean(key: String, value: Boolean) {
        with(editor) {
            putBoolean(key, value)
            apply()
        }

    }
    /**
     * Serializes any object with Gson and stores the result as a string; a null obj is stored as
     * the text null. getAdsLanguage and getAdsSplash parse text of this form back. Uses its own
     * editor rather than the shared one.
     */
    open fun  putObject(obj: Any?, key: String) {
        val gson = Gson()
        val json = gson.toJson(obj)
        prefs.edit().putString(key, json).apply()
    }
    /**
     * Returns false for a key that was never stored, so flags read this way start off.
     */
    open fun readBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    /**
     * Each of these getters is true only when both the slot key and KEY_ALL_ADS are true. For
     * example, with KEY_N014 true and KEY_ALL_ADS false, the result is false.
     */
    public fun getIsEnableN014State(): Boolean {
        return isEnableN014State && isAllAdsEnabled()
    }

    public fun getIsEnableN015State(): Boolean {
        return isEnableN015State && isAllAdsEnabled()
    }

    public fun getIsEnableN018State(): Boolean {
        return isEnableN018State && isAllAdsEnabled()
    }

    public fun getIsEnableN023State(): Boolean {
        return isEnableN023State && isAllAdsEnabled()
    }

    public fun getIsEnableN006State(): Boolean {
        return isEnableN006State && isAllAdsEnabled()
    }

    public fun getIsEnableN002State(): Boolean {
        return isEnableN002State && isAllAdsEnabled()
    }

    public fun getIsEnableN001State(): Boolean {
        return isEnableN001State && isAllAdsEnabled()
    }

    public fun getIsEnableN017State(): Boolean {
        return isEnableN017State && isAllAdsEnabled()
    }

    public fun getIsEnableN003State(): Boolean {
        return isEnableN003State && isAllAdsEnabled()
    }

    public fun getIsEnableN005State(): Boolean {
        return isEnableN005State && isAllAdsEnabled()
    }

    /**
     * Always returns a one-element list. Stored iap_plan text is parsed as a single PremiumConfig
     * object, not as an array, and empty text gives a default weekly subscription plan. Malformed
     * JSON makes fromJson throw, and nothing here catches it.
     */
    public fun getPremiumPlans(): List<PremiumConfig>{
         val getPlans: String = iapPlans
         val jsPlans: Gson = Gson()

         return listOf(
             if (getPlans.length > 0) {
              // Whitespace-only text passes the length check, and Gson returns null for it, so the
              // list element can be null despite the declared type.
              jsPlans.fromJson(getPlans, PremiumConfig::class.java)
             } else{
                 PremiumConfig("remotetv.weekly.subs", "", "subscription",)
             }
         )
        }

    public fun getAdsLanguage(): AdsLanguage{
        // Read straight from prefs, not through a property delegate. An absent key yields the
        // default object below, whose fields are all strings.
        val getLanguage = prefs.getString("ads_language_wait", null)
        return getLanguage?.let {
            val gson = Gson()
            val language: AdsLanguage = gson.fromJson(it, AdsLanguage::class.java)
            language
        }?: AdsLanguage(
        enable = "true",
        enable_ads = "true",
        delay_time = "3000",
        type = "native",
        ad_unit_first = "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID",
        ad_unit_second = "YOUR_LANGUAGE_WAIT_AD_UNIT_ID")
    }

    public fun getAdsSplash(): AdsSplash {
        // Same pattern as getAdsLanguage, on key ads_splash. The default enables a native_splash
        // ad with a timeout of 10000L.
        val getAdsSplash = prefs.getString("ads_splash", null)
        return getAdsSplash?.let {
            val gson = Gson()
            val splash: AdsSplash = gson.fromJson(it, AdsSplash::class.java)
            splash
        }?: AdsSplash(
            enable = true,
            type = "native_splash",
            timeout = 10000L
        )
    }
    public fun getOpenThirst2(): Int {
        return openThirst
    }

    public fun getIsSmartLoading(): Boolean {
        return smartLoading
    }

    public fun getStringOr(key: String, default: String): String {
        // getString already returns default for an absent key; the elvis operator covers a null
        // that comes back from the platform call.
        val string: String = prefs.getString(key, default) ?: default
        return string
    }

    public fun getSubScreenConfig2(): SubScreenConfig{
        val jsonSub = subScreenConfig
        val gson = Gson()
        // The TypeToken subclass captures SubScreenConfig as a java.lang.reflect.Type, which
        // fromJson(String, Type) uses to build the result.
        val type = SubScreenConfigType().type
        // Empty text gives the built-in config (four true flags and 2000L); any other text is
        // parsed.
        return if(jsonSub.length > 0) gson.fromJson(jsonSub, type)
        else SubScreenConfig(true, true, true,true, 2000L)
    }

    public fun getRemoteType() : String {
        // Falls back to one_remote when type_remote was never stored; getRemoteMode and remoteType
        // return this same value.
        return getStringOr("type_remote", "one_remote")
    }

    public fun getUiNativeLanguage2(): String{
        return uiNativeLanguage
    }
    /**
     * The bare master switch, with no slot involved. canShowAds and the isAllAdsEnabled property
     * return the same value.
     */
    public fun isAllAdsEnabled(): Boolean {
        return isEnableAllAdsState
    }
    public fun isFirstOpen2(): Boolean {
        return isFirstOpen
    }
    public fun isTrackingUfo(): Boolean {
        return isTrackingUFO
    }
    public fun getIsUseFlowNewAds2(): Boolean {
        return isUseFlowNewAds
    }

    // The forms the callers use. Where a property and a function share a name, the property's
    // getter gets its own JvmName so the two stay apart on the JVM.
    var isFirstOpen2: Boolean
        /**
         * Without the JvmName, this getter would compile to isFirstOpen2(), the same JVM signature
         * as the function above. The same holds for isTrackingUfo and isAllAdsEnabled.
         */
        @JvmName("getIsFirstOpen2") get() = isFirstOpen
        set(value) { isFirstOpen = value }
    var isTrackingUfo: Boolean
        @JvmName("getIsTrackingUfo") get() = isTrackingUFO
        set(value) { isTrackingUFO = value }
    var openThirst2: Int
        /**
         * Here the default getter name would be getOpenThirst2(), which the function of that name
         * already uses, so the getter is renamed openThirst2.
         */
        @JvmName("openThirst2") get() = openThirst
        set(value) { openThirst = value }
    val isAllAdsEnabled: Boolean @JvmName("getIsAllAdsEnabled") get() = isEnableAllAdsState
    val isUseFlowNewAds2: Boolean @JvmName("useFlowNewAds2") get() = isUseFlowNewAds
    fun isUseFlowNewAds2(): Boolean = getIsUseFlowNewAds2()
    /**
     * These getters would default to getAdsLanguage(), getAdsSplash(), getPremiumPlans() and
     * getSubScreenConfig2(), the names of the functions they call, hence the renames. Each access
     * parses the stored JSON again.
     */
    val adsLanguage: AdsLanguage @JvmName("adsLanguage") get() = getAdsLanguage()
    val adsSplash: AdsSplash @JvmName("adsSplash") get() = getAdsSplash()
    val premiumPlans: List<PremiumConfig> @JvmName("premiumPlans") get() = getPremiumPlans()
    val subScreenConfig2: SubScreenConfig @JvmName("subScreenConfig2") get() = getSubScreenConfig2()
    /**
     * Exposes the underlying store itself, so callers can read or write keys that have no property
     * here.
     */
    val preferences: SharedPreferences get() = prefs
    fun isSmartLoading(): Boolean = getIsSmartLoading()

    // The A slots are the app-open (resume) ads that the splash turns on or off.
    val adResumeEnabled: Boolean get() = isEnableA001State
    /**
     * Unlike the N getters, the A and B slot views read their key alone, with no check of
     * KEY_ALL_ADS.
     */
    val adResumeAltEnabled: Boolean get() = isEnableA002State
    val isB003Enabled: Boolean get() = isEnableB003State
    /**
     * Goes through getIsEnableN006State, so it is false whenever the master switch is off, as is
     * the function of the same name below.
     */
    val isN006Enabled: Boolean @JvmName("getIsN006Enabled") get() = getIsEnableN006State()
    fun isN005Enabled(): Boolean = getIsEnableN005State()
    fun isN006Enabled(): Boolean = getIsEnableN006State()
    fun isN017Enabled(): Boolean = getIsEnableN017State()
    fun isN023Enabled(): Boolean = getIsEnableN023State()
    fun canShowAds(): Boolean = isAllAdsEnabled()
    // The splash native slot is the "native" entry of splash_ads_config.
    val splashNativeAdConfig: String get() = splashAdConfig

    fun getBoolean(key: String): Boolean = readBoolean(key)
    /**
     * putBoolean writes through setBoolean's shared editor, and getBoolean reads with a false
     * default.
     */
    fun putBoolean(key: String, value: Boolean) = setBoolean(key, value)
    fun getRemoteMode(): String = getRemoteType()
    fun remoteType(): String = getRemoteType()
    /**
     * Stored under is_first_select_mode_remote through the shared editor.
     */
    fun setFirstSelectModeRemote(value: Boolean) = setBoolean("is_first_select_mode_remote", value)
    // Read back by BaseActivity.attachBaseContext and ApplyLanguageActivity2.
    fun setLanguageCodeSelected(code: String) {
        // Writes with a fresh editor, not the shared one; apply() makes the value visible in
        // memory before returning.
        prefs.edit().putString("current_language_code", code).apply()
    }

    // The names the settings' writers (RemoteConfigInitializer, SplashActivity ...) use: read-write, on the same keys.
    var allAdsEnabled by BooleanPref(this, "KEY_ALL_ADS", true)
    var a001Enabled by BooleanPref(this, "KEY_A001", true)
    var a002Enabled by BooleanPref(this, "KEY_A002", true)
    /**
     * These B properties keep the same defaults as the vals above: true for B001, false for B002
     * to B007.
     */
    var b001Enabled by BooleanPref(this, "KEY_B001", true)
    var b002Enabled by BooleanPref(this, "KEY_B002", false)
    var b003Enabled by BooleanPref(this, "KEY_B003", false)
    var b004Enabled by BooleanPref(this, "KEY_B004", false)
    var b005Enabled by BooleanPref(this, "KEY_B005", false)
    var b006Enabled by BooleanPref(this, "KEY_B006", false)
    var b007Enabled by BooleanPref(this, "KEY_B007", false)
    /**
     * Writing one of these N properties changes the stored key that the matching isEnableNxxxState
     * val is bound to, and so also what its getter sees.
     */
    var n001Enabled by BooleanPref(this, "KEY_N001", true)
    var n002Enabled by BooleanPref(this, "KEY_N002", true)
    var n003Enabled by BooleanPref(this, "KEY_N003", true)
    var n004Enabled by BooleanPref(this, "KEY_N004", true)
    var n005Enabled by BooleanPref(this, "KEY_N005", true)
    var n006Enabled by BooleanPref(this, "KEY_N006", true)
    var n007Enabled by BooleanPref(this, "KEY_N007", true)
    var n008Enabled by BooleanPref(this, "KEY_N008", true)
    var n009Enabled by BooleanPref(this, "KEY_N009", true)
    var n010Enabled by BooleanPref(this, "KEY_N010", true)
    var n011Enabled by BooleanPref(this, "KEY_N011", true)
    var n012Enabled by BooleanPref(this, "KEY_N012", true)
    var n013Enabled by BooleanPref(this, "KEY_N013", true)
    var n014Enabled by BooleanPref(this, "KEY_N014", true)
    var n015Enabled by BooleanPref(this, "KEY_N015", true)
    var n016Enabled by BooleanPref(this, "KEY_N016", true)
    var n017Enabled by BooleanPref(this, "KEY_N017", true)
    var n018Enabled by BooleanPref(this, "KEY_N018", true)
    var n019Enabled by BooleanPref(this, "KEY_N019", true)
    var n020Enabled by BooleanPref(this, "KEY_N020", true)
    var n021Enabled by BooleanPref(this, "KEY_N021", true)
    var n022Enabled by BooleanPref(this, "KEY_N022", true)
    var n023Enabled by BooleanPref(this, "KEY_N023", true)
    var n024Enabled by BooleanPref(this, "KEY_N024", true)
    var n025Enabled by BooleanPref(this, "KEY_N025", true)
    var n026Enabled by BooleanPref(this, "KEY_N026", true)
    var n027Enabled by BooleanPref(this, "KEY_N027", true)
    var n028Enabled by BooleanPref(this, "KEY_N028", true)
    var n029Enabled by BooleanPref(this, "KEY_N029", true)
    var n030Enabled by BooleanPref(this, "KEY_N030", true)
    var n031Enabled by BooleanPref(this, "KEY_N031", true)
    var n032Enabled by BooleanPref(this, "KEY_N032", true)
    var n033Enabled by BooleanPref(this, "KEY_N033", true)
    var n034Enabled by BooleanPref(this, "KEY_N034", true)
    var n035Enabled by BooleanPref(this, "KEY_N035", true)
    var n036Enabled by BooleanPref(this, "KEY_N036", true)
    var n037Enabled by BooleanPref(this, "KEY_N037", true)
    var n038Enabled by BooleanPref(this, "KEY_N038", true)
    var n039Enabled by BooleanPref(this, "KEY_N039", true)
    var n040Enabled by BooleanPref(this, "KEY_N040", true)
    var n041Enabled by BooleanPref(this, "KEY_N041", true)
    var metaCtrLow by BooleanPref(this, "meta_ctr_low", true)
    var metaCtrLowLanguage by BooleanPref(this, "meta_ctr_low_language", true)
    var metaCtrLowLanguageDup by BooleanPref(this, "meta_ctr_low_language_dup", true)
    var metaCtrLowOnboarding by BooleanPref(this, "meta_ctr_low_onboarding", true)
    var metaCtrLowOnboardingFullScr by BooleanPref(this, "meta_ctr_low_onboarding_full_scr", true)
    var metaCtrLowFeature by BooleanPref(this, "meta_ctr_low_feature", true)
    var metaCtrLowFeatureDup by BooleanPref(this, "meta_ctr_low_feature_dup", true)
    var i001Enabled by BooleanPref(this, "KEY_I001", true)
    var i002Enabled by BooleanPref(this, "KEY_I002", true)
    var i003Enabled by BooleanPref(this, "KEY_I003", true)
    var i004Enabled by BooleanPref(this, "KEY_I004", true)
    var i005Enabled by BooleanPref(this, "KEY_I005", true)

    /** The scan screen's native-ad slot (N005, as DiscoveryLambda kind 0 loads it). */
    fun nativeAdEnabled(): Boolean = isN005Enabled()
    /** The cast-device scan's native slot (ScanningActivityAction): the same N005/N023 pair and layout. */
    fun isNativeAdEnabled(): Boolean = isN005Enabled()
    /**
     * Goes through getIsEnableN023State, so it needs both KEY_N023 and KEY_ALL_ADS to be true.
     */
    fun isSecondaryNativeAdEnabled(): Boolean = isN023Enabled()

    /** Language and onboarding are done: the native splash goes straight on to the feature chooser. */
    fun shouldOpenFeature(): Boolean = getBoolean("is_done_language") && getBoolean("is_done_onboarding")

    // The ad slots that the list, cast, device and mode screens ask about; nothing else sets them, so they keep
    // their defaults (each slot is also gated by the master switch through canShowAds()).
    var isNativeSplashMeta by BooleanPref(this, "native_splash_meta", false)
    /**
     * These default to true, while isNativeSplashMeta above defaults to false.
     */
    var isShowBannerListAudio by BooleanPref(this, "show_banner_list_audio", true)
    var isShowBannerListImage by BooleanPref(this, "show_banner_list_image", true)
    var isShowBannerListVideo by BooleanPref(this, "show_banner_list_video", true)
    var isShowNativeCastAudio by BooleanPref(this, "show_native_cast_audio", true)
    var isShowNativeConnectedDevice by BooleanPref(this, "show_native_connected_device", true)
    var isShowBannerDorvaZa by BooleanPref(this, "show_banner_dorvaza", true)
    var isShowNativeSelectMode by BooleanPref(this, "show_native_select_mode", true)
    /**
     * Defaults to true and is stored under native_list_file.
     */
    var nativeListFileEnabled by BooleanPref(this, "native_list_file", true)
}
