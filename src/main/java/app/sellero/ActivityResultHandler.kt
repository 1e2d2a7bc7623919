/*
 * One shared INSTANCE holds the items list between two screens, and the private constructor keeps
 * it the only instance. handle acts only when the result is RESULT_OK and the activity is a
 * CastPhotoActivity. Any other result or activity is ignored, and a null connectingDialog is
 * skipped.
 */
package app.sellero

import android.app.Activity
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel

/**
 * Hands the video / audio list from the list screen to the cast screen (set before the screen
 * starts, taken once and cleared), and handles the device-list result (request 1999).
 */
class ActivityResultHandler private constructor() {
    var items: ArrayList<TypeModel>? = null

    companion object {
        @JvmField
        val INSTANCE = ActivityResultHandler()

        /** A device was picked (RESULT_OK): the photo screen shows its connecting dialog. */
        @JvmStatic
        fun handle(activity: Activity, resultCode: Int) {
            if (resultCode == Activity.RESULT_OK && activity is CastPhotoActivity) {
                activity.connectingDialog?.show()
            }
        }
    }
}
