package app.splash;

import app.ads.AdError;
import app.ads.AdListenerBase;
import app.splash.ads.AdType;
import adstate.SplashAdType;
import app.splash.ads.SplashAdLoader;

import com.utility.remotetv.ui.splash.SplashActivity;

/**
 * Ad callback for the splash flow: marks the loader's state as done on load
 * or failure and moves the host activity on when the ad is dismissed.
 */
public final class SplashAdCallback extends AdListenerBase {
	public final SplashActivity activity;

	public SplashAdCallback(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public final void onAdLoaded() {
		SplashAdType adType = SplashAdLoader.Companion.getCurrentAdType();
		// Loading is set to TRUE on failure as well as on success, so a failed load ends the
		// loading state just like a loaded ad.
		SplashAdLoader.Companion.getLoadingState().setValue(Boolean.TRUE);
	}

	@Override
	public final void onAdFailedToLoad(AdError adError) {
		SplashAdType adType = SplashAdLoader.Companion.getCurrentAdType();
		SplashAdLoader.Companion.getLoadingState().setValue(Boolean.TRUE);
	}

	@Override
	public final void onAdDismissed() {
		int i = SplashActivity.DEFAULT_STATE;
		// The host moves on only when the ad is dismissed, not when it loads.
		this.activity.navigateToNextScreen();
	}
}
