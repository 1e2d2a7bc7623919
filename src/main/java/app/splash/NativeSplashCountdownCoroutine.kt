/*
 * Runs the skip countdown on the new-flow splash. Each pass shows the activity's countdownSeconds,
 * waits delayMillis and decrements the count; afterwards it hides the timer and enables the skip
 * button with its normal text colour.
 */
package app.splash

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.splash.NativeSplashNewFlowActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.nativeSplashCountdown(
    activity: NativeSplashNewFlowActivity,
) {
    with(activity) {
        val tvTime = binding.flNativeAd.findViewById<TextView>(R.id.tvTimeShowSkip)
        val tvSkip = binding.flNativeAd.findViewById<TextView>(R.id.tvSkip)
        // The loop stops when the count reaches zero or the scope is no longer active; a start
        // value of 3 shows 3, 2, 1. If the coroutine is cancelled during delay, the delay throws,
        // so the code after the loop does not run and the skip button is left as it was.
        while (isActive) {
            val seconds = countdownSeconds
            if (seconds <= 0) break
            if (tvTime != null) tvTime.text = seconds.toString()
            delay(delayMillis)
            countdownSeconds--
        }
        if (tvTime != null) tvTime.visibility = View.GONE
        if (tvSkip != null) {
            tvSkip.isEnabled = true
            tvSkip.backgroundTintList = null
            tvSkip.setTextColor(ContextCompat.getColor(tvSkip.context, R.color.color_text_2))
        }
    }
}
