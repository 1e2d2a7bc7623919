package app.splash;

import android.view.View;

import com.utility.remotetv.ui.splash.NativeSplashActivity;

/**
 * Click listener that moves {@link NativeSplashActivity} on to its next
 * screen; every {@code kind} does the same.
 */
public final class NativeSplashClickListener implements View.OnClickListener {
	public final int kind;
	public final NativeSplashActivity activity;

	public NativeSplashClickListener(NativeSplashActivity nativeSplashActivity, int i) {
		this.kind = i;
		this.activity = nativeSplashActivity;
	}

	@Override
	public final void onClick(View view) {
		NativeSplashActivity nativeSplashActivity = this.activity;
		// Both branches call navigateNext, so neither the clicked view nor kind changes the
		// outcome.
		switch (kind) {
			case 0:
				int i = NativeSplashActivity.DEFAULT_FLAG;
				nativeSplashActivity.navigateNext();
				break;
			default:
				int i2 = NativeSplashActivity.DEFAULT_FLAG;
				nativeSplashActivity.navigateNext();
				break;
		}
	}
}
