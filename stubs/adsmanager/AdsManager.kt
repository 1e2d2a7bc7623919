// Stand-in for the vendor ad wrapper's native-ad manager (adsmanager.AdsManager), whose library is not served.
// It holds the screen's ad units and layout and preloads through the app's NativeAdRepository, which never
// gets an ad (no ad network answers).
package adsmanager

import android.app.Activity
import app.nordazo.NativeAdRepository

/** The ad units of one placement: one id, a primary and backup pair, or a list for a grid. */
class AdUnitConfig(
    val layoutId: Int,
    val adId: String,
    val backupAdId: String = "",
    val adIds: List<String> = emptyList(),
)

class AdsManager(
    val activity: Activity,
    val adUnitConfig: AdUnitConfig,
    val isGrid: Boolean = false,
    val isShowListWithNative: Boolean = false,
) {
    val nativeAdPreloader: NativeAdRepository get() = NativeAdRepository.getInstance()
}
