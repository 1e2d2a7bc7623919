// Stand-in for Google Mobile Ads' mediation API (play-services-ads is not served; ads never load): an
// app-open ad an adapter has loaded, which AdMob asks to show.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
