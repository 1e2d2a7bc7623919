/*
 * Shows an app open ad that was loaded through an MBridge splash handler. Loading is left to
 * MediationAppOpenAdBase, which supplies apiClient. showAd adds a new RelativeLayout to the
 * activity's content view and asks the handler to draw into it. If apiClient is null, nothing is
 * shown.
 */
package app.ads.mediation

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import admob.MediationAppOpenAdBase
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler
import mbridge.ApiClient

/**
 * MBridge App Open Adapter for AdMob Mediation
 */
class MBridgeAppOpenAdapter(
    config: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : MediationAppOpenAdBase(config, callback) {

    override fun showAd(context: Context) {
        // The context passed in must be an Activity, since any other Context fails this cast with
        // a ClassCastException.
        val activity = context as Activity
        apiClient?.let { adapter ->
            val view = RelativeLayout(activity)
            // android.R.id.content is the frame that holds the activity's own layout, so the
            // splash container is placed on top of that layout.
            val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            // The container has to be attached to the window before show is called, so the handler
            // gets a laid-out parent to render into.
            contentView.addView(view)
            (adapter.splashHandler as MBSplashHandler?)?.show(view)
        }
    }
}
