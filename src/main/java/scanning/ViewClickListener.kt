/*
 * One listener class serves every button of ValbeBexSuccessActivity. The branch is fixed by the id
 * given at construction, and every id above 3 scans again.
 */
package scanning

import android.content.Intent
import android.view.View
import com.utility.remotetv.ui.dorvaza.devicescanningsuccess.ValbeBexSuccessActivity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

/**
 * Clicks of the scan-result screen, chosen by [id] (as DorvaZaClickListener does for its screen):
 * 0 back, 1 the remote (MainActivity, not the cast tab), 2 add a TV by IP address, 3 go on to the
 * cast tab, 4 scan again.
 */
class ViewClickListener(private val activity: ValbeBexSuccessActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            // Routed through the dispatcher, so the activity's registered back callbacks handle it
            // as they would a hardware back press.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Both ids open MainActivity; only the extra tells the two apart.
            1, 3 -> {
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TOP | SINGLE_TOP: an existing MainActivity comes forward instead of a second one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // True only for id 3, so id 1 always sends false explicitly rather than leaving
                // the extra out.
                intent.putExtra("is_goto_cast_screen", id == 3)
                activity.startActivity(intent)
            }
            2 -> activity.showIpAddressDialog()
            else -> {
                // A fresh scan starts in a new activity, and this one finishes so that back from
                // the scan does not return to these results.
                activity.startActivity(Intent(activity, DevicesScanningActivity::class.java))
                activity.finish()
            }
        }
    }
}
