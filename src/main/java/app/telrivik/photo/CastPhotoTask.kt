/*
 * Maps an index to a deferred action on CastPhotoActivity, returned as a lambda so nothing runs
 * until it is invoked. Index 0 loads a native ad, 1 opens device scanning through intentLauncher,
 * and 4 finishes connecting. Any index not handled builds an AppPreferences. The branches return
 * different types, so the lambda is () -> Any, which CastPhotoTask delegates to.
 */
package app.telrivik.photo

import android.content.Context
import android.content.Intent
import app.splash.ads.NativeAdLoader
import app.settings.AppPreferences
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

internal fun CastPhotoActivity.toTask(index: Int) = {
    when (index) {
        0 -> {
            NativeAdLoader.load(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                preferences.run {
                    // The ad is enabled only when the n008Enabled preference is true and
                    // canShowAds() also returns true.
                    n008Enabled && canShowAds()
                }, com.tvremote.universalremotetv.telrivik.screenmirroring.R.layout.layout_native_ad_no_media_black, null, false,
                this, null, 184
            )
        }
        1 -> {
            intentLauncher.launch(
                Intent(
                    this,
                    DevicesScanningActivity::class.java
                )
            )
        }
        2 -> showNoDeviceDialog()

        3 -> openValbeBex()

        4 -> {
            // This cancels the 30-second backPressListener that toItemHandler index 0 posted, so
            // the timeout cannot fire after the service action has been sent.
            sendServiceAction()
            isLoading = true
            connectingDialog?.dismiss()
            mainHandler?.removeCallbacks(backPressListener)
            // mainHandler?. gives Unit?, so an explicit Unit keeps this branch's value non-null,
            // as () -> Any requires.
            Unit
        }
        else -> AppPreferences(getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE))
    }
}

/** The deferred actions of the cast-photo screen, as in toTask. */
class CastPhotoTask(activity: CastPhotoActivity, index: Int) : () -> Any by activity.toTask(index)
