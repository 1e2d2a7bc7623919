// Stand-in for the vendor native-ad library's callback (app.ads.callback.AdCallback), whose library is not served.
package app.ads.callback

import app.ads.model.AdLoadError
import app.ads.model.LoadedNativeAd

open class AdCallback {
    open fun onLoaded(nativeAd: LoadedNativeAd) {}
    open fun onFailed(adError: AdLoadError) {}
    open fun onShown() {}
    open fun onClosed() {}
}
