/*
 * Holds a value with a version, an enabled flag, an optional onChange callback and a copy-on-write
 * listener list, which can be iterated while it changes.
 */
package app.support.lifecycle;

import app.runtime.CallbackBase;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObservableValue {
    public final CopyOnWriteArrayList listeners;
    public CallbackBase onChange;
    public Object value;
    public int version;
    public boolean enabled;

    public ObservableValue(int version, Object value, boolean enabled) {
        this(true);
        this.version = version;
        this.value = value;
    }
    public ObservableValue(Object value, int version) {
        this(false);
        this.value = value;
        this.version = version;
    }

    /**
     * Every constructor ends here, so the listener list always exists.
     */
    public ObservableValue(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }
}
