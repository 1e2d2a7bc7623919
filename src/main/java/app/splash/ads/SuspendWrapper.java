/*
 * Continuation that, when resumed, stores the value in result, sets the sign bit of state, and
 * calls SplashAdLoader.loadAd again with itself.
 */
package app.splash.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public final SplashAdLoader owner;
    public SplashAdLoader currentOwner;
    public Object result;
    public int state;

    public SuspendWrapper(SplashAdLoader splashAdLoader, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = splashAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAd(this);
    }
}
