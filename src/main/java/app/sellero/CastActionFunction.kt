/*
 * Runs one of several CastVideoAudioActivity actions, chosen by the action code, as a callable
 * that returns a value. Codes 0 to 2 and the fallback act on the activity and return Unit. Code 3
 * builds AppPreferences from the activity's shared preferences. Code 4 loads a native ad whose
 * display depends on preferences read from activity.ads.
 */
package app.sellero

import android.content.Intent
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import app.settings.AppPreferences
import app.splash.ads.NativeAdLoader

class CastActionFunction(
    val activity: CastVideoAudioActivity,
    val action: Int
) : Function0<Any> {

    override fun invoke(): Any {

        return when (action) {
            0 -> {
                activity.connectToDevice()
                Unit
            }
            1 -> {
                activity.activityLauncher.launch(
                    Intent(activity, DevicesScanningActivity::class.java)
                )
                Unit
            }
            2 -> {
                activity.showNoDeviceDialog()
                Unit
            }
            3 -> {
                // Returns the preferences object itself instead of Unit, so the caller receives it
                // as the result.
                AppPreferences(activity.getSharedPreferences("preference_remote_controller", 0))
            }
            4 -> {
                // Requires activity.ads to already hold an AppPreferences; any other value makes
                // the cast throw.
                val preferences = activity.ads.value as AppPreferences
                // The ad is shown only when both n009Enabled and isAllAdsEnabled() are true.
                NativeAdLoader.load(
                    context = activity,
                    adId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    isNeedToShow = preferences.n009Enabled && preferences.isAllAdsEnabled(),
                    adLayout = R.layout.layout_native_ad_no_media_black,
                    lifecycleOwner = activity,
                )
            }
            else -> {
                activity.controlService(3)

                activity.wasPlaying = true
                activity.connectingDialog?.dismiss()
                activity.handler?.removeCallbacks(activity.runnableTimeOutConnect)
                Unit
            }
        }
    }
}
