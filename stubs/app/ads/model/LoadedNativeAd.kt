// Stand-in for the vendor native-ad library's loaded ad (app.ads.model.LoadedNativeAd), whose library is not
// served; with no ad network none is ever made.
package app.ads.model

class LoadedNativeAd(val adId: String)
