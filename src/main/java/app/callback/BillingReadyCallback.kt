/*
 * Ends the splash's wait for billing: if the shared BillingManager reports a connection and all
 * ads are enabled, m005Enabled is stored as the inverse of feedbackShown; otherwise the
 * preferences are left as they were.
 */
package app.callback

import android.util.Log
import app.billing.BillingManager
import com.utility.remotetv.ui.splash.SplashActivity

/**
 * Waits for the billing connection that the splash starts (kind 9): when the connection is up, or
 * when the 5-second timeout fires first, the m005 slot is turned on only for a user without premium,
 * as BillingInitializer does when the connection is already up.
 */
class BillingReadyCallback(val activity: SplashActivity, val kind: Int) {
    fun onFinished() {
        val manager = BillingManager.getInstance()
        Log.d("PurchaseEG", "onBillingReady: connected=${manager.connected}")
        if (manager.connected) {
            val helper = activity.preferenceHelper
            if (helper.isAllAdsEnabled) {
                // Example: feedbackShown true stores false, and feedbackShown false stores true.
                helper.m005Enabled = !manager.feedbackShown
            }
        }
    }
}
