/*
 * Runs one of four actions on a CastFragment as a zero-argument function, chosen by the integer
 * code given at construction. It either opens the before-starting screen, defers to the fragment's
 * connect handler, asks the foreground service to run action 3 and clears the fragment's
 * connecting state, or loads a native ad. Only the ad branch returns a meaningful value; the
 * others return Unit.
 */
package app.cast.fragment

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.beforestart.BeforeStartingActivity
import com.utility.remotetv.ui.telrivik1.service.ForegroundService
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.CastFragment
import androidx.core.content.ContextCompat
import app.splash.ads.NativeAdLoader

/**
 * Codes 0, 1 and 2 select fixed actions; any other value, negatives included, falls through to the
 * ad loader.
 */
class CastFragmentAction(
    val fragment: CastFragment,
    val action: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val intent = Intent(
                    this.fragment.requireActivity(),
                    BeforeStartingActivity::class.java
                )
                intent.putExtra("IS_REMOTE_KEY", false)
                this.fragment.startActivity(intent)
            }
            1 -> {
                this.fragment.onConnectButtonClicked()
            }
            2 -> {
                val intent = Intent(
                    this.fragment.myContext,
                    ForegroundService::class.java
                )
                val isPlaying = ForegroundService.isPlaying
                intent.putExtra("action_service", 3)
                // From Android O on, the service is started from the main looper.
                if (Build.VERSION.SDK_INT >= 26) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post { ContextCompat.startForegroundService(this.fragment.myContext, intent) }
                } else {
                    this.fragment.myContext.startService(intent)
                }
                // Marks the state and removes the connecting dialog and the pending fallback
                // runnable, so the fallback cannot fire once the service start has been requested.
                this.fragment.stateFlag = true
                this.fragment.connectingDialog?.dismiss()
                this.fragment.mainHandler?.removeCallbacks(this.fragment.fallbackRunnable)
            }
            else -> {
                // The third argument is true only when both isUseFlowNewAds2 and isAllAdsEnabled()
                // hold, and the loader's result is handed back to the caller unchanged.
                return NativeAdLoader.loadNativeAd(
                    (
                            this.fragment.requireActivity() as MainActivity),
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    (
                            this.fragment.preferenceHelper.isUseFlowNewAds2 && this.fragment.preferenceHelper.isAllAdsEnabled()),
                    R.layout.layout_native_ad_no_media_black,
                    null,
                    false,
                    this.fragment,
                    null
                )
            }
        }
        return Unit
    }
}
