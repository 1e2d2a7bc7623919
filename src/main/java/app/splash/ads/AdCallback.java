/*
 * Sends ad lifecycle events to one of three behaviors chosen by kind, using three untyped slots
 * whose meaning depends on that kind. Kind 0 resumes a waiting continuation with false on a load
 * failure or next-action signal, and a shared AtomicBoolean in state lets that happen at most
 * once. Kind 1 drives a splash interstitial through an AdsSettings holder: on load it stores the
 * ad and may show it, and on failure it cancels pending handler tasks and moves on. Kind 2 clears
 * the callback of an ActivityBindingBase when the ad closes or fails to show, and triggers a
 * native fallback on next action.
 */
package app.splash.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import admob.AdsSettings;
import admob.InterstitialTimeoutTask;
import base.ActivityBindingBase;
import callbacks.AdEventCallback;
import app.coroutines.internal.CancellableContinuation;
import core.Result;
import core.ResultCompanion;
import app.dispatch.InterstitialCallback;
import logging.Logger;
import app.splash.NativeAdListenerAdapter;

public final class AdCallback extends AdEventCallback {
    /**
     * Selects the branch in every switch: 0, 1 or 2. Any other value makes every event a no-op.
     */
    public final int kind;
    /**
     * Kind 0: an AdConfig that appears only in log text. Kind 1: the InterstitialCallback told to
     * show the ad or move on.
     */
    public final Object callback;
    /**
     * Kind 0: the CancellableContinuation to resume. Kind 1: the AdsSettings holder. Kind 2: the
     * ActivityBindingBase whose callback is cleared.
     */
    public final Object owner;
    /**
     * Kind 0: the AtomicBoolean once-only flag. Kind 1: the Activity from the three-argument
     * constructor. Kind 2: the NativeAdListenerAdapter used for fallback.
     */
    public final Object state;

    /**
     * Slot objects must match kind, because each handler casts them without checks. A mismatch
     * raises ClassCastException on the first event that reaches that branch.
     */
    public AdCallback(Object state, Object callback, Object owner, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.owner = owner;
    }

    private void clear() {
    }

    private void reset() {
    }

    @Override
    public void onAdClicked() {
        int kind = this.kind;
    }

    @Override
    public void onAdClosed() {
        // Only kind 2 reacts, detaching the owner's callback when the ad closes.
        switch (kind) {
            case 2:
                Log.d("AzAds", "onAdClosed: ");
                ((ActivityBindingBase) owner).setCallback(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Object obj = callback;
        Object obj2 = owner;
        switch (kind) {
            case 0:
                // compareAndSet lets at most one event resume the continuation. That covers this
                // method, onNextAction, and any other object holding the same AtomicBoolean, so a
                // later event never resumes it a second time.
                if (((AtomicBoolean) state).compareAndSet(false, true)) {
                    Logger.log("onAdFailedToLoad: loadOpen " + (AdConfig) obj);
                    ResultCompanion companion = Result.Companion;
                    ((CancellableContinuation) obj2).resumeWith(Boolean.FALSE);
                }
                return;
            case 1:
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                AdsSettings adsSettings = (AdsSettings) obj2;
                Log.e("AzAdmob", "loadSplashInterstitalAds  end time loading error:" + timeInMillis + "     time limit:" + adsSettings.isTimeLimit);
                // When isTimeLimit is set, nothing happens beyond the log line. Otherwise the
                // pending load runnable and timeout task are removed from their handlers so they
                // cannot fire after this failure, and then the flow advances through onNextAction.
                if (!adsSettings.isTimeLimit) {
                    InterstitialCallback interstitialCallback = (InterstitialCallback) obj;
                    Handler handler = adsSettings.loadHandler;
                    if (handler != null) {
                        Runnable runnable = adsSettings.loadRunnable;
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    Handler handler2 = adsSettings.timeoutHandler;
                    if (handler2 != null) {
                        InterstitialTimeoutTask interstitialTimeoutTask = adsSettings.timeoutTask;
                        if (interstitialTimeoutTask != null) {
                            handler2.removeCallbacks(interstitialTimeoutTask);
                        }
                    }
                    // The error may be null, so its message is read only when present.
                    if (loadAdError != null) {
                        String mess = loadAdError.getMessage();
                        Log.e("AzAdmob", "loadSplashInterstitalAds: load fail " + mess);
                    }
                    interstitialCallback.onNextAction();
                }
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        switch (kind) {
            case 1:
                // For kind 1, a show failure skips straight to the next step of the interstitial
                // flow.
                InterstitialCallback interstitialCallback = (InterstitialCallback) callback;
                interstitialCallback.onNextAction();
                return;
            case 2:
                Log.d("AzAds", "onAdFailedToShow: ");
                ((ActivityBindingBase) owner).setCallback(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        int kind = this.kind;
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        InterstitialAd interstitialAd2 = interstitialAd;
        switch (kind) {
            case 1:
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                AdsSettings adsSettings = (AdsSettings) owner;
                Log.e("AzAdmob", "loadSplashInterstitalAds  end time loading success:" + timeInMillis + "     time limit:" + adsSettings.isTimeLimit);
                // Nothing happens when the flow is time-limited or the ad is null. Otherwise the
                // load runnable is cancelled and the ad is stored in adsSettings.interstitialAd.
                // The ad is shown immediately only if isTimeDelay is set.
                if (!adsSettings.isTimeLimit && interstitialAd2 != null) {
                    Handler handler = adsSettings.loadHandler;
                    if (handler != null) {
                        Runnable runnable = adsSettings.loadRunnable;
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    adsSettings.interstitialAd = interstitialAd2;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("onInterstitialLoad: isTimeDelay ");
                    boolean booleanExtra = adsSettings.isTimeDelay;
                    stringBuilder.append(booleanExtra);
                    String string = stringBuilder.toString();
                    Log.e("AzAdmob", string);
                    if (adsSettings.isTimeDelay) {
                        ((InterstitialCallback) callback).showAd();
                        Log.i("AzAdmob", "loadSplashInterstitalAds:show ad on loaded ");
                    }
                }
            default:
        }
    }

    @Override
    public void onNextAction() {
        Object obj = state;
        switch (kind) {
            case 0:
                // Uses the same once-only guard as onAdFailedToLoad and also resumes with false.
                if (((AtomicBoolean) obj).compareAndSet(false, true)) {
                    Logger.log("onNextAction: loadOpen " + (AdConfig) callback);
                    ResultCompanion companion = Result.Companion;
                    ((CancellableContinuation) this.owner).resumeWith(Boolean.FALSE);
                }
                return;
            case 2:
                Log.d("AzAds", "onNextAction: ");
                // For kind 2, state must be a NativeAdListenerAdapter. Its onAdFallback runs on
                // every call, with no once-only guard.
                NativeAdListenerAdapter adListenerAdapter = (NativeAdListenerAdapter) obj;
                adListenerAdapter.onAdFallback();
                return;
            default:
                return;
        }
    }

    /**
     * Builds a kind 1 callback: AdsSettings goes to owner, the Activity to state, and the
     * InterstitialCallback to callback.
     */
    public AdCallback(AdsSettings adsSettings, Activity activity, InterstitialCallback interstitialCallback) {
        this.kind = 1;
        this.owner = adsSettings;
        this.state = activity;
        this.callback = interstitialCallback;
    }
}
