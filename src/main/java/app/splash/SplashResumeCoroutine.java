package app.splash;

import com.utility.remotetv.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for {@code SplashActivity}. It clears the pending-launch
 * flag, then calls {@code SplashActivity.decideNextScreen} when
 * {@code isAdsReady} is set and {@code navigateToNextScreen()} otherwise.
 */
public final class SplashResumeCoroutine extends Ba.i_2 implements Function2 {
    public final SplashActivity activity;

    public SplashResumeCoroutine(SplashActivity splashActivity, za.d_2 continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final za.d_2 d(Object obj, za.d_2 continuation) {
        // Each call builds a fresh instance bound to the same activity. The first argument is not
        // used.
        return new SplashResumeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // This runs the body of a fresh instance at once with Unit. The body never suspends, so
        // the result is always Unit.
        return ((SplashResumeCoroutine) d((Sa.C_2) coroutineScope, (za.d_2) continuation)).h(Unit.INSTANCE);
    }

    @Override
    public final Object h(Object obj) {
        Aa.a_2 coroutineSingletons = Aa.a_2.COROUTINE_SUSPENDED;
        a9.b.w(obj);
        // The flag is cleared before either branch runs, so it is false whichever path follows.
        this.activity.isLaunchPending = false;
        SplashActivity splashActivity = this.activity;
        if (splashActivity.isAdsReady) {
            SplashActivity.decideNextScreen(splashActivity);
        } else {
            splashActivity.navigateToNextScreen();
        }
        return Unit.INSTANCE;
    }
}
