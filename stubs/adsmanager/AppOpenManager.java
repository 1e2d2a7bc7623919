// Stand-in for the vendor ad wrapper's app-open / app-resume ad manager (adsmanager.AppOpenManager), whose
// library (over Google Mobile Ads AppOpenAd) is not served. No app-open ad ever loads: the splash calls go
// straight on to the callback's next action.
package adsmanager;

import android.app.Activity;

public final class AppOpenManager {
    private static AppOpenManager instance;

    private boolean appResumeEnabled = true;
    private String appResumeAdId = "";
    private String appResumeAltAdId = "";

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public boolean isAppResumeEnabled() {
        return appResumeEnabled;
    }

    public void setAppResumeEnabled(boolean enabled) {
        this.appResumeEnabled = enabled;
    }

    public String getAppResumeAdId() {
        return appResumeAdId;
    }

    public void setAppResumeAdId(String id) {
        this.appResumeAdId = id;
    }

    public String getAppResumeAltAdId() {
        return appResumeAltAdId;
    }

    public void setAppResumeAltAdId(String id) {
        this.appResumeAltAdId = id;
    }

    /** No app-open ad is loaded, so nothing is shown and the splash moves on. */
    public void showAppOpenSplash(Activity activity, AdCallback callback) {
        callback.onNextAction();
    }

    public void retryShowAppOpenSplash(Activity activity, AdCallback callback) {
        callback.onNextAction();
    }
}
