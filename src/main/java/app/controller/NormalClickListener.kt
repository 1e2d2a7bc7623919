/*
 * Click listener for ControllerNormalFragment whose constructor index picks the action. Index 0
 * opens IapActivity. Index 1 logs an analytics event and starts a device scan. Any other index
 * gives click feedback and sends KEY_MIC.
 */
package app.controller

import android.content.Intent
import android.view.View
import remote.RemoteKey
import utils.FragmentUtils
import com.utility.remotetv.ui.iap.IapActivity
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment

class NormalKeyHandler(
    private val fragment: ControllerNormalFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        IapActivity::class.java
                    )
                )
            }

            1 -> {
                fragment.firebaseAnalyticsHelper.logEvent("Home_remote_icon_connect_click")
                // The event is logged before startScan, so it is recorded even if the scan call
                // throws.
                fragment.startScan()
            }

            else -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_MIC, "Click")
            }
        }
    }
}
