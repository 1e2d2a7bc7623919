/*
 * Implements Function1 and picks the AdListenerBase call from kind on each invoke, after casting
 * the argument to AdListenerBase. Any other argument type throws ClassCastException, and a
 * successful call always returns Unit.
 */
package app.support.lifecycle;

import app.ads.AdListenerBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The minifier's merged one-argument lambda class (kind = which lambda). Kinds 21-24 hand one ad event to a
 * listener, as app.ads2.MultiAdListener dispatches them: 21 = onAdClosed, 22 = onAdOpened, 23 = onAdClicked,
 * 24 = onAdImpression.
 */
public final class SettingsInitializer implements Function1<Object, Object> {
    public final int kind;

    public SettingsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 21:
                ((AdListenerBase) argument).onAdClosed();
                break;
            case 22:
                ((AdListenerBase) argument).onAdOpened();
                break;
            case 23:
                ((AdListenerBase) argument).onAdClicked();
                break;
            // Every kind other than 21, 22 and 23 ends up here, so 24 and any unexpected kind both
            // call onAdImpression.
            default:
                ((AdListenerBase) argument).onAdImpression();
                break;
        }
        return Unit.INSTANCE;
    }
}
