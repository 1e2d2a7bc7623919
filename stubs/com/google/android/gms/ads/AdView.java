// Stand-in for the Google Mobile Ads banner view (play-services-ads is not served; no ad ever loads): an
// empty frame that can be destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // Can be reset here; the SDK allows setting it only once.
        this.adUnitId = adUnitId;
    }

    public void destroy() {
        removeAllViews();
    }
}
