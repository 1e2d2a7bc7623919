/*
 * Builds a fresh copy bound to the same activity on each invoke and runs it straight to
 * completion, with no suspension point, returning Unit.
 */
package app.splash;

import com.utility.remotetv.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for {@code SplashActivity}. It clears the pending-launch
 * flag, then calls {@code SplashActivity.decideNextScreen} when
 * {@code isAdsReady} is set and {@code navigateToNextScreen()} otherwise.
 */
public final class SplashResumeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashResumeCoroutine(SplashActivity splashActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashResumeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance per call keeps each run separate from the others.
        return ((SplashResumeCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any activity state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        // Cleared before the branch, so the flag is false on both paths.
        this.activity.setLaunchPending(false);
        SplashActivity splashActivity = this.activity;
        if (splashActivity.isAdsReady()) {
            SplashActivity.Companion.decideNextScreen(splashActivity);
        } else {
            splashActivity.navigateToNextScreen();
        }
        return Unit.INSTANCE;
    }
}
