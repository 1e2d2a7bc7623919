/*
 * Turns events from a native ad load into a single boolean resume of a waiting continuation. A
 * ConsumeEvent sets the static SplashAdLoader.nativeLoadInProgress flag. A
 * BasePlayerControlBinding then resumes with true if that flag is set and with false otherwise,
 * and any other event is only logged. The $shown AtomicBoolean keeps the continuation from being
 * resumed more than once.
 */
package app.splash.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nordazo.BasePlayerControlBinding;
import nordazo.ComponentType;
import nordazo.ConsumeEvent;
import app.coroutines.internal.CancellableContinuation;
import continuation.Continuation;
import core.Result;
import core.ResultCompanion;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import logging.Logger;
import results.ResultHelper;

public final class LoadNativeLambda extends SuspendLambda implements Function2 {
    public final CancellableContinuation $continuation;
    public final AtomicBoolean $shown;
    public final AdConfig $splash;
    public Object result;

    public LoadNativeLambda(AdConfig adConfig, AtomicBoolean atomicBoolean, CancellableContinuation cancellableContinuation, Continuation continuation) {
        super(2, continuation);
        this.$splash = adConfig;
        this.$shown = atomicBoolean;
        this.$continuation = cancellableContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadNativeLambda loadNativeLambda = new LoadNativeLambda(this.$splash, this.$shown, this.$continuation, continuation);
        loadNativeLambda.result = obj;
        return loadNativeLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        ComponentType componentType = (ComponentType) this.result;
        if (componentType instanceof ConsumeEvent) {
            Logger.log("Consume: loadNative " + this.$splash);
            // compareAndSet(false, true) leaves the flag true whether or not it was already set.
            // The flag is static, so every instance shares it.
            SplashAdLoader.nativeLoadInProgress.compareAndSet(false, true);
        } else if (componentType instanceof BasePlayerControlBinding) {
            // Success depends only on the static flag. For example, a ConsumeEvent followed by a
            // BasePlayerControlBinding resumes with true, while a BasePlayerControlBinding with
            // the flag still false resumes with false.
            if (SplashAdLoader.nativeLoadInProgress.get()) {
                if (this.$shown.compareAndSet(false, true)) {
                    Logger.log("Complete: loadNative load success " + this.$splash);
                    ResultCompanion companion = Result.Companion;
                    this.$continuation.resumeWith(Boolean.TRUE);
                }
            } else if (this.$shown.compareAndSet(false, true)) {
                Logger.log("Complete: loadNative load failed " + this.$splash);
                ResultCompanion companion = Result.Companion;
                this.$continuation.resumeWith(Boolean.FALSE);
            }
        } else {
            Logger.log("onAdSplashReady: loadNative " + componentType);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeLambda) create((ComponentType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
