/*
 * Each constant pairs ad unit ids and a native layout resource with a predicate over
 * AppPreferences. isEnabled looks the preferences up from the application's generated component on
 * every call, so a changed preference counts at the next check. It requires both canShowAds and
 * the constant's own predicate. layoutRes just returns the stored layout, and adOptions and
 * customContent are null for every constant.
 */
package app.placement

import app.component.AppComponent
import app.settings.AppPreferences
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App

/**
 * The ad placements of the screens: which native ad units a screen shows, with which layout, and
 * whether the remote-config flags allow it. Preloading and showing go through [PlacementShower],
 * [AdPlacementObserver] and nordazo.AdConfig.
 */
enum class ScreenType(
    /** The native ad units tried for this placement, in order. */
    val adUnitIds: List<String>,
    /** The native layout the ad is drawn with (the repository keys its cache by it). */
    val aspectRatio: Int,
    private val flag: (AppPreferences) -> Boolean,
) {
    /**
     * LANGUAGE_LOADING and LANGUAGE_1 read the same flag, so turning nativeLanguageLoadAds off
     * turns both off, while LANGUAGE_2 follows its own flag.
     */
    LANGUAGE_LOADING(listOf("native_language_waiting"), R.layout.layout_native_medium_cta_top, { it.nativeLanguageLoadAds }),
    LANGUAGE_1(listOf("native_language1"), R.layout.layout_native_medium_cta_top, { it.nativeLanguageLoadAds }),
    LANGUAGE_2(listOf("native_language2"), R.layout.layout_native_medium_cta_top, { it.nativeLanguageDupLoadAds }),
    /**
     * From here on the predicate is always true, so only canShowAds decides for these placements.
     */
    ONBOARDING(listOf("native_onboarding"), R.layout.layout_native_full_screen_onb_splash, { true }),
    FEATURE_1(listOf("native_feature"), R.layout.layout_native_medium_cta_top, { true }),
    FEATURE_2(listOf("native_feature_dup"), R.layout.layout_native_medium_cta_top, { true }),
    SPLASH_FULL(listOf("native_splash_full"), R.layout.layout_native_full_screen_onb_splash, { true }),
    SETTINGS(listOf("native_settings"), R.layout.layout_native_small_cta_top, { true });

    /** True while ads are on (remote config "ads_ad") and this placement's own flag is on. */
    val isEnabled: () -> Boolean = {
        val prefs = preferences()
        prefs != null && prefs.canShowAds() && flag(prefs)
    }

    /** The layout of the native ad view. */
    val layoutRes: () -> Number = { aspectRatio }

    /** Extra options for the ad request; none for these placements. */
    val adOptions: Any? = null

    /** A custom content view for the ad; none for these placements. */
    val customContent: Any? = null

    /**
     * Any failure in reaching the component or in the cast yields null, and isEnabled then reports
     * false instead of throwing.
     */
    private fun preferences(): AppPreferences? = runCatching {
        (App.instance.generatedComponent() as AppComponent).providerTwo.get() as AppPreferences
    }.getOrNull()
}
