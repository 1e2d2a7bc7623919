package app.support.lifecycle;

public interface StateListener {
    /**
     * The listener receives the host that changed together with the event.
     */
    void onStateChanged(ComponentHost host, ComponentEvent s);
}
