/*
 * Opens device discovery through the fragment's navigation controller once the purchase screen
 * returns.
 */
package app.tracking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Result of the purchase screen that a remote screen opens before scanning: when it comes back
 * with RESULT_OK (closed or bought) the scan opens, as it does without the purchase screen.
 */
class IapResultCallback(private val fragment: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the user on the remote screen. The isAdded and view checks
        // keep navigation from running on a fragment that is detached or has lost its view, both
        // of which findNavController needs.
        if (result.resultCode == Activity.RESULT_OK && fragment.isAdded && fragment.view != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.discoveryFragment, null, null)
        }
    }
}
