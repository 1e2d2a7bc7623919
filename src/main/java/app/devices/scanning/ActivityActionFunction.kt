/*
 * Wraps one of two success-screen actions as a no-argument function, chosen by caseId: 0 loads a
 * native ad into the screen, and any other value runs the screen's continue step.
 */
package app.devices.scanning

import app.splash.ads.NativeAdLoader

import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.dorvaza.devicescanningsuccess.ValbeBexSuccessActivity

class ActivityActionFunction(
    private val activity: ValbeBexSuccessActivity,
    private val caseId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val preferenceHelper = activity.preferenceHelper
                // The N006 flag and the big black media layout are passed to the loader, and the
                // activity is passed twice.
                NativeAdLoader.loadNativeAd(activity, "YOUR_AD_UNIT_ID", preferenceHelper.isN006Enabled(),
                    R.layout.layout_native_ad_big_media_center_black,
                    null, false, activity, null)
            }
            else -> {
                activity.handleContinue()
                // Unit is returned so both branches give a value.
                Unit
            }
        }
    }
}
