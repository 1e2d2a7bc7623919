// Stand-in for the vendor ad library's listener list (real name not known; the library is not served): the registered ad listeners, and
// dispatch(), which hands one event to each of them in turn.
package registry;

import app.ads.AdListenerBase;
import app.support.lifecycle.SettingsInitializer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<AdListenerBase> callbacks = new CopyOnWriteArrayList<>();

    public static void dispatch(ListenerRegistry registry, SettingsInitializer event) {
        for (AdListenerBase listener : registry.callbacks) {
            event.invoke(listener);
        }
    }
}
