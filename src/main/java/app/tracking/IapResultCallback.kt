package app.tracking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Result of the purchase screen that a remote screen opens before scanning: when it comes back
 * with RESULT_OK (closed or bought) the scan opens, as it does without the purchase screen.
 */
class IapResultCallback(private val fragment: BaseFragment<*>) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && fragment.isAdded) {
            fragment.navigateTo(R.id.discoveryFragment)
        }
    }
}
