/*
 * Continuation that, when resumed, stores the value in result and calls
 * SplashAdLoader.loadAdsInOrder again, passing null as the first argument and itself as the
 * continuation.
 */
package app.splash.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final SplashAdLoader owner;
    public SplashAdLoader currentOwner;
    public Iterator iterator;
    public Object result;
    public int state;

    public IteratorContinuation(SplashAdLoader splashAdLoader, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = splashAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit, so a state of 1 becomes 0x80000001 and
        // reads as negative.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAdsInOrder(null, this);
    }
}
