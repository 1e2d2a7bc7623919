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

class AppPreferences(sharePref: SharedPreferences) {

    val prefs = sharePref

    /**
     * One editor lasts for the lifetime of this instance. setBoolean reuses it, while putObject
     * opens a fresh one each call.
     */
    val editor = sharePref.edit()

    val isFirstOpen by BooleanPref(this, "IS_FIRST_OPEN_KEY", false)
    val isUserFirstOpen by BooleanPref(this, "user_first_open", false)
    val isTrackingUFO by BooleanPref(this, "tracking_ufo", true)


    val remoteConfigSuccessFirst by BooleanPref(this, "REMOTE_CONFIG_SUCCESS_FIRST", false)
    val openThirst by IntPref(this, "openThirst", 1)

    /**
     * This is the master ad switch. The getIsEnable getters below return false whenever it is
     * false, whatever the per-slot flag says.
     */
    val isEnableAllAdsState by BooleanPref(this, "KEY_ALL_ADS", true)

    val isEnableA001State by BooleanPref(this, "KEY_A001", true)
    val isEnableA002State by BooleanPref(this, "KEY_A002", true)

    val isEnableB001State by BooleanPref(this, "KEY_B001", true)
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

    val isShowMetaCtrLow by BooleanPref(this, "meta_ctr_low", true)
    val isShowMetaCtrLowLanguage by BooleanPref(this, "meta_ctr_low_language", true)
    val isShowMetaCtrLowLanguageDup by BooleanPref(this, "meta_ctr_low_language_dup", true)
    val isShowMetaCtrLowOnboarding by BooleanPref(this, "meta_ctr_low_onboarding", true)
    val isShowMetaCtrLowOnboardingFullScr by BooleanPref(this, "meta_ctr_low_onboarding_full_scr", true)
    val isShowMetaCtrLowFeature by BooleanPref(this, "meta_ctr_low_feature", true)
    val isShowMetaCtrLowFeatureDup by BooleanPref(this, "meta_ctr_low_feature_dup", true)
    /**
     * Stored as a Long. It reads 0 when the key was never written.
     */
    val timeAutoNextFullScrOnb by LongPref(this, "time_auto_next_full_scr_onb", 0L)

    val isEnableI001State by BooleanPref(this, "KEY_I001", true)
    val isEnableI002State by BooleanPref(this, "KEY_I002", true)
    val isEnableI003State by BooleanPref(this, "KEY_I003", true)
    val isEnableI004State by BooleanPref(this, "KEY_I004", true)
    val isEnableI005State by BooleanPref(this, "KEY_I005", true)

    val interSplashLoadAds by BooleanPref(this, "inter_splash_load_ads", true)
    val nativeLanguageDupLoadAds by BooleanPref(this, "native_language_dup_load_ads", true)
    val nativeLanguageLoadAds by BooleanPref(this, "native_language_load_ads", true)

    val inAppUpdateType by IncludedLayouts(this, "update_app", "off_pop_up_update")
    val inAppUpdateTime by LongPref(this, "update_app_times", 3L)
    val lockScreenScheduleHour by IntPref(this, "LOCK_SCREEN_HOUR", 3)
    val uiNativeLanguage by
        IncludedLayouts(this, "ui_layout_language", "native_medium_cta_bottom")
    val splashAdConfig by IncludedLayouts(this, "splash_ads_config", defaultSplashAdsJson)

    /**
     * The empty default makes getPremiumPlans fall back to its built-in weekly plan.
     */
    val iapPlans by IncludedLayouts(this, "iap_plan", "")
    /**
     * The empty default makes getSubScreenConfig2 return its hard-coded config.
     */
    val subScreenConfig by IncludedLayouts(this, "sub_screen_config", "")
    val smartLoading by BooleanPref(this, "smartloading", true)
    val isUseFlowNewAds by BooleanPref(this, "flow_ads_new", true)




    companion object {
        const val hideNavigationKey = "hide_navigation"

        // A three-element JSON array (inter, native, open) that splashAdConfig returns when unset.
        // The leading spaces are valid JSON whitespace.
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
     * Serializes obj with Gson, so a null obj is stored as the string "null". The write is
     * asynchronous through apply.
     */
    open fun  putObject(obj: Any?, key: String) {
        val gson = Gson()
        val json = gson.toJson(obj)
        prefs.edit().putString(key, json).apply()
    }
    /**
     * A missing key reads as false, unlike the delegated flags, whose defaults differ per key.
     */
    open fun readBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    /**
     * This needs both the per-slot flag and the master switch, and both default to true.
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
     * Always returns exactly one element. Non-empty text is parsed as a single object, not an
     * array, and malformed JSON throws from Gson.
     */
    public fun getPremiumPlans(): List<PremiumConfig?>{
         val getPlans: String = iapPlans
         val jsPlans: Gson = Gson()

         return listOf(
             if (getPlans.length > 0) {
              // Whitespace-only text passes the length check, and Gson returns null for it, so the
              // list element is nullable.
              jsPlans.fromJson(getPlans, PremiumConfig::class.java)
             } else{
                 PremiumConfig("remotetv.weekly.subs", "", "subscription",)
             }
         )
        }

    public fun getAdsLanguage(): AdsLanguage{
        // Read directly rather than through a delegate. A missing key selects the defaults below.
        val getLanguage = prefs.getString("ads_language_wait", null)
        return getLanguage?.let {
            val gson = Gson()
            // Malformed stored JSON throws here instead of falling back to the defaults.
            val language: AdsLanguage = gson.fromJson(it, AdsLanguage::class.java)
            language
        }?: AdsLanguage(
        enable = "true",
        scroll = "true",
        delaySwitchAds = "3000",
        adsShow = "native",
        native = "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID",
        wait = "YOUR_LANGUAGE_WAIT_AD_UNIT_ID")
    }

    public fun getAdsSplash(): AdsSplash {
        // A missing key yields the defaults: enabled, native_splash, and a timeoutDelay of 10000.
        val getAdsSplash = prefs.getString("ads_splash", null)
        return getAdsSplash?.let {
            val gson = Gson()
            val splash: AdsSplash = gson.fromJson(it, AdsSplash::class.java)
            splash
        }?: AdsSplash(
            isEnable = true,
            adsShow = "native_splash",
            timeoutDelay = 10000L
        )
    }
    public fun getOpenThirst2(): Int {
        return openThirst
    }

    public fun getIsSmartLoading(): Boolean {
        return smartLoading
    }

    public fun getStringOr(key: String, default: String): String {
        // getString is typed nullable, so the elvis keeps the return non-null.
        val string: String = prefs.getString(key, default) ?: default
        return string
    }

    public fun getSubScreenConfig2(): SubScreenConfig{
        val jsonSub = subScreenConfig
        val gson = Gson()
        // Parsed through the TypeToken type. Empty text gives the hard-coded config, and malformed
        // JSON throws.
        val type = SubScreenConfigType().type
        return if(jsonSub.length > 0) gson.fromJson(jsonSub, type)
        else SubScreenConfig(true, true, true,true, 2000L)
    }

    public fun getRemoteType() : String {
        // Falls back to one_remote when type_remote was never stored.
        return getStringOr("type_remote", "one_remote")
    }

    public fun getUiNativeLanguage2(): String{
        return uiNativeLanguage
    }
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
}
