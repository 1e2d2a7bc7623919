/*
 * Routes a click on the cast screen to one of five behaviours chosen by the integer given at
 * construction. Code 0 defers to the fragment's connect handler. Codes 1 to 3 open the audio,
 * video or image file list, each tagged with a matching type_screen string. Any other code turns
 * Wi-Fi on if needed and then opens the Wi-Fi display settings.
 */
package app.cast.fragment

import android.content.Intent
import android.view.View
import com.utility.remotetv.ui.telrivik.ListFileAudioActivity
import com.utility.remotetv.ui.telrivik.ListFileImageActivity
import com.utility.remotetv.ui.telrivik.ListFileVideoActivity
import com.utility.remotetv.ui.main.fragment.CastFragment

class CastFragmentClickListener(
    val fragment: CastFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                this.fragment.onConnectButtonClicked()
            }
            1 -> {
                val intent =
                    Intent(this.fragment.myActivity, ListFileAudioActivity::class.java)
                intent.putExtra("type_screen", "audio")
                this.fragment.startActivity(intent)
            }
            2 -> {
                val intent =
                    Intent(this.fragment.myActivity, ListFileVideoActivity::class.java)
                intent.putExtra("type_screen", "video")
                this.fragment.startActivity(intent)
            }
            3 -> {
                val intent =
                    Intent(this.fragment.myActivity, ListFileImageActivity::class.java)
                intent.putExtra("type_screen", "image")
                this.fragment.startActivity(intent)
            }
            else -> {
                // Reading the helper fails fast if it was never initialized.
                val firebaseAnalyticsHelper = this.fragment.firebaseAnalyticsHelper
                val wifiManager = this.fragment.wifiManager
                // Wi-Fi must be on before opening the display settings.
                if (wifiManager!!.isWifiEnabled) {
                    this.fragment.openWifiDisplaySettings()
                } else {
                    this.fragment.wifiManager!!.isWifiEnabled = true
                    this.fragment.openWifiDisplaySettings()
                }
            }
        }
    }
}
