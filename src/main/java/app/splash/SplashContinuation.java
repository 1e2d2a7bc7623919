/*
 * Keeps the suspended state of SplashActivity.initAdsNetwork and re-enters that method when
 * resumed.
 */
package app.splash;

import app.state.StateHolder;

import com.utility.remotetv.ui.splash.SplashActivity;

/**
 * Resumable continuation for {@link SplashActivity#initAdsNetwork}.
 */
public final class SplashContinuation extends Ba.c_2 {
    public Object result;
    public int state;
    public SplashActivity activity;
    public StateHolder pending;

    public final SplashActivity activity2;

    public SplashContinuation(SplashActivity splashActivity, Ba.c_2 continuation) {
        super(continuation);
        this.activity2 = splashActivity;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps the lower bits; for example, state 1 becomes
        // 0x80000001.
        this.state = Integer.MIN_VALUE | this.state;
        return SplashActivity.initAdsNetwork(this.activity2, this);
    }
}
