package app.splash.ads

/** One entry of splash_ads_config: the ad format and its unit id. */
data class AdConfig(val type: AdType, val adId: String) {
    /** The unit id, as the native-splash dispatcher reads it. */
    val id: String get() = adId
}
