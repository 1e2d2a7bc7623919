/*
 * Wraps one DevicesScanningActivity call as a no-argument function and picks which call by an
 * integer action code when it is invoked.
 */
package app.valbebex

import app.splash.ads.NativeAdLoader
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

class ScanningActivityAction(
    private val activity: DevicesScanningActivity,
    private val action: Int
) : (() -> Any?) {

    override fun invoke(): Any? {
        // Action 0 returns the result of NativeAdLoader.load; every other code runs an activity
        // call and returns Unit.
        when (action) {
            0 -> {
                // Both ad flags are read from preferenceHelper on each invocation, so a preference
                // change takes effect on the next call.
                val preferences = activity.preferenceHelper
                return NativeAdLoader.load(
                    activity,
                    "YOUR_AD_UNIT_ID_1",
                    preferences.isNativeAdEnabled(),
                    R.layout.layout_native_ad_big_media_center_black,
                    "YOUR_AD_UNIT_ID_2",
                    preferences.isSecondaryNativeAdEnabled(),
                    activity,
                    null,
                    160
                )
            }
            1 -> activity.checkConnectivity()
            else -> activity.finish()
        }
        return Unit
    }
}
