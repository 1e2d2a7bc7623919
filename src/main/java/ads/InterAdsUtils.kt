package ads

/** The select-mode screen's name for the interstitial helper. */
typealias InterAdsUtils = app.splash.ads.WifiDataSource
