/*
 * Adapts the ad manager's next-action callback to SplashActivity.navigateToNextScreen.
 */
package app.splash;

import com.utility.remotetv.ui.splash.SplashActivity;

import adsmanager.AdCallback;

/**
 * Callback that moves {@link SplashActivity} on to its next screen; every
 * {@code kind} does the same.
 */
public final class SplashStepTask extends AdCallback {
    /**
     * Only chooses a switch branch; it is stored as given, with no range check.
     */
    public final int kind;
    public final SplashActivity activity;

    public SplashStepTask(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onNextAction() {
        SplashActivity splashActivity = this.activity;
        // Kinds 0 and 1 and any other value all make the same navigateToNextScreen call.
        switch (kind) {
            case 0:
                int i = SplashActivity.DEFAULT_STATE;
                splashActivity.navigateToNextScreen();
                break;
            case 1:
                int i2 = SplashActivity.DEFAULT_STATE;
                splashActivity.navigateToNextScreen();
                break;
            default:
                int i3 = SplashActivity.DEFAULT_STATE;
                splashActivity.navigateToNextScreen();
                break;
        }
    }
}
