package app.ads.banner

/** The banner screens' name for an ad slot's settings. */
typealias AdConfigBuilder = app.ads.AdConfig
