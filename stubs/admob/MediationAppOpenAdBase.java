// Stand-in for the MBridge (Mintegral) AdMob mediation adapter's app-open base class (real name not known; the
// adapter and the MBridge SDK are not served): it keeps AdMob's configuration and load callback and the loaded
// splash ad (apiClient), which stays null because no ad ever loads here (the no-ad path).
package admob;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import mbridge.ApiClient;

public abstract class MediationAppOpenAdBase implements MediationAppOpenAd {
    public final MediationAppOpenAdConfiguration config;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback;
    public ApiClient apiClient;

    public MediationAppOpenAdBase(MediationAppOpenAdConfiguration config,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
        this.config = config;
        this.callback = callback;
    }
}
