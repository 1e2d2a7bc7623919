/*
 * Maps the type strings of splash_ads_config to constants, and each constant to the SplashAdType
 * the splash screen uses. fromValue compares case-sensitively: "native" gives Native, but "Native"
 * matches nothing and falls to None like any unknown name.
 */
package app.splash.ads

import adstate.SplashAdType

/** The splash ad formats of splash_ads_config ("inter", "native", "open"). */
enum class AdType(val value: String) {
    Inter("inter"), Native("native"), Open("open"), None("");

    /** The same format as the splash screen names it. */
    val splashType: SplashAdType
        get() = when (this) {
            Inter -> SplashAdType.INTERSTITIAL
            Native -> SplashAdType.NATIVE
            Open -> SplashAdType.APP_OPEN
            None -> SplashAdType.NONE
        }

    companion object {
        /** The format named by a config entry's "type"; an unknown or empty name is None. */
        fun fromValue(value: String): AdType = values().firstOrNull { it != None && it.value == value } ?: None
    }
}
