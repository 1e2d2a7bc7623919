/*
 * Runs deferred work for a ComponentHost when invoked as a Function0, choosing the work by kind.
 * Kind 0 recomputes the enabled flag of the host's enabledState and notifies its onChange
 * callback. Any other kind builds and returns a new ComponentFactory from the host's context and
 * its parent's config.
 */
package app.support.lifecycle;

import android.content.Context;

import app.runtime.CallbackBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deferred work for a ComponentHost, chosen by kind
public final class DeferredAction implements Function0 {
    public final ComponentHost owner;
    public final int kind;
    public DeferredAction(ComponentHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Enabled only while the host is enabled and holds more than one entry
                ComponentHost host = this.owner;
                ObservableValue focusState = host.enabledState;
                boolean enabled = host.enabled && (host.getEntryCount() > 1);
                focusState.enabled = enabled;
                // The callback runs through a cast to Function0, so a callback of another type
                // throws ClassCastException; a null callback is skipped.
                CallbackBase onChange = focusState.onChange;
                if (onChange != null)
                    ((Function0) onChange).invoke();
                return Unit.INSTANCE;

            default:
                ComponentHost contextProvider = this.owner;
                // getClass only forces a NullPointerException when the owner is null.
                contextProvider.getClass();
                Object obj = ComponentFactory.shared;
                ComponentConfig stateManager = contextProvider.parent.config;
                Context context = contextProvider.context;
                return new ComponentFactory(context, stateManager);
        }
    }
}
