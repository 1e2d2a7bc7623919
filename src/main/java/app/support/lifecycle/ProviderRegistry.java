/*
 * Builds the PROVIDERS list once, when the class loads, by registering a SettingsInitializer under
 * the Kotlin class key for ComponentType.
 */
package app.support.lifecycle;

import app.remote.dispatch.DispatchHolder;
import app.viewmodel.InitializerList;

import app.runtime.KClassFactory;

// Component provider registry
public abstract class ProviderRegistry {

    public static final InitializerList PROVIDERS;

    static {
        DispatchHolder builder = new DispatchHolder(4);
        SettingsInitializer initializer = new SettingsInitializer(4);
        builder.addInitializer(KClassFactory.forClass(ComponentType.class), initializer);
        PROVIDERS = builder.createInitializers();
    }
}
