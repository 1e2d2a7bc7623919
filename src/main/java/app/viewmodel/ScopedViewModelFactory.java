/*
 * Routes view model creation by class. Classes present in modelClasses go to an InitializerList
 * built from the discovery callback; all other classes go to the wrapped h0 factory.
 */
package app.viewmodel;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0;

import discovery.DiscoveryCallback;
import extras.ModelExtras;
import keymap.ClassMap;
import wiring.AppModule;

public final class ScopedViewModelFactory implements h0 {
    /**
     * Membership in this map alone decides which factory creates a class.
     */
    public final ClassMap modelClasses;

    public final h0 delegateFactory;

    public final InitializerList holderFactory;

    public static final AppModule sharedHelper = new AppModule();

    public ScopedViewModelFactory(
            ClassMap modelClasses,
            h0 delegateFactory,
            DiscoveryCallback discoveryCallback
    ) {
        this.modelClasses = modelClasses;
        this.delegateFactory = delegateFactory;
        this.holderFactory = new InitializerList(discoveryCallback, 0);
    }

    @Override
    public final f0_2 a(Class kclass) {
        if (modelClasses.containsKey(kclass)) {
            // Reaching `throw null` raises NullPointerException, so a mapped class can only be
            // created through b with extras.
            holderFactory.a(kclass);
            // scoped classes are never created through this overload
            throw null;
        }
        return delegateFactory.a(kclass);
    }

    @Override
    public final f0_2 b(Class kclass, ModelExtras extras) {
        // For example, a class in the map is built by holderFactory.b with the extras, and any
        // other class is passed unchanged to the delegate.
        return modelClasses.containsKey(kclass)
                ? holderFactory.b(kclass, extras)
                : delegateFactory.b(kclass, extras);
    }
}
