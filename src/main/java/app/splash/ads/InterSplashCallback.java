/*
 * Connects an interstitial splash flow to a waiting continuation. Whichever of onNextAction or
 * onAdSplashReady fires first resumes it, with false or true respectively. The shared
 * AtomicBoolean then blocks every later resume.
 */
package app.splash.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import adflow.AdFlowCallback;
import app.coroutines.internal.CancellableContinuation;
import core.Result;
import core.ResultCompanion;
import logging.Logger;

public final class InterSplashCallback extends AdFlowCallback {
    public final CancellableContinuation continuation;
    /**
     * Once-only flag. Any other object holding the same AtomicBoolean also competes for the single
     * resume, so the continuation is resumed at most once in total.
     */
    public final AtomicBoolean shown;
    public final AdConfig splash;

    public InterSplashCallback(AtomicBoolean atomicBoolean, AdConfig adConfig, CancellableContinuation cancellableContinuation) {
        this.shown = atomicBoolean;
        this.splash = adConfig;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onNextAction() {
        if (this.shown.compareAndSet(false, true)) {
            Logger.log("onNextAction: loadInterSplash " + this.splash);
            ResultCompanion companion = Result.Companion;
            this.continuation.resumeWith(Boolean.FALSE);
        }
    }

    public final void onAdSplashReady() {
        if (this.shown.compareAndSet(false, true)) {
            Logger.log("onAdSplashReady: loadInterSplash " + this.splash);
            ResultCompanion companion = Result.Companion;
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }
}
