package adbanner

/** The discovery screens' name for a native ad slot (what NativeAdLoader.load returns). */
typealias AdsManager = app.splash.ads.NativeAdLoader.NativeAdController
