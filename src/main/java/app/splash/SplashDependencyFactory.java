/*
 * Builds one of three splash helpers on demand, chosen by kind: 0 gives an ad loader tied to the
 * activity's lifecycle scope and preferences, 1 gives a banner helper, and any other value gives a
 * SplashAdCallback.
 */
package app.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdConfig;
import app.ads.AdLoader;
import app.ads.BannerAdHelper;
import app.ads.AdStateListener;
import app.settings.AppPreferences;
import app.splash.ads.SplashAdLoader;

import com.utility.remotetv.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class SplashDependencyFactory implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    public SplashDependencyFactory(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    // kotlin.jvm.functions.Function0
    @Override
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;
        switch (kind) {
            case 0:
                int i = SplashActivity.DEFAULT_STATE;
                SplashAdLoader splashAdLoader = new SplashAdLoader(splashActivity, LifecycleOwnerKt.getLifecycleScope(splashActivity), splashActivity.getPreferenceHelper());
                // The load listener is attached after construction, so the loader is returned with
                // it already set.
                splashAdLoader.loadListener = new AdStateListener(splashActivity, 4);
                return splashAdLoader;
            case 1:
                int i2 = SplashActivity.DEFAULT_STATE;
                AppPreferences preferenceHelper = splashActivity.getPreferenceHelper();
                // Banner ads are enabled only when both preference flags are true; if either is
                // false, adsEnabled is false.
                boolean adsEnabled = preferenceHelper.getB001Enabled() && preferenceHelper.isAllAdsEnabled();
                AdConfig adConfig = new AdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adsEnabled, false);
                return new BannerAdHelper(splashActivity, splashActivity, adConfig);
            default:
                int i3 = SplashActivity.DEFAULT_STATE;
                // Every kind other than 0 and 1 falls through to here.
                return new SplashAdCallback(splashActivity);
        }
    }
}
