/*
 * Shows a mediated app-open ad. It adds a new RelativeLayout on top of the current activity's
 * content view and passes it, with the bid token, to the splash handler of the inherited
 * apiClient. Nothing is shown when apiClient is null.
 */
package app.ads.openad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import admob.MediationAppOpenAdBase
import com.mbridge.msdk.out.MBSplashHandler
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

class AppOpenAdAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : MediationAppOpenAdBase(mediationAppOpenAdConfiguration, mediationAdLoadCallback) {

    /**
     * Must be assigned before showAd runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bidToken: String

    override fun showAd(context: Context) {
        // The caller must pass an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        val splashAds = apiClient
        if (splashAds != null) {
            val relativeLayout = RelativeLayout(activity)
            val viewById = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            // The container is added as the last child of the content view, so it draws above the
            // existing layout.
            viewById.addView(relativeLayout)
            (splashAds.splashHandler as MBSplashHandler?)?.show(relativeLayout, bidToken)
        }
    }
}
