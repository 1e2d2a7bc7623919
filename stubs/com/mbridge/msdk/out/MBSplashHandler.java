// Stand-in for the MBridge (Mintegral) SDK's MBSplashHandler (the SDK is not served): shows a loaded splash ad
// in a container, by bid token for a bidding ad. No ad loads here, so there is nothing to show.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container) {
    }

    public void show(ViewGroup container, String bidToken) {
    }
}
