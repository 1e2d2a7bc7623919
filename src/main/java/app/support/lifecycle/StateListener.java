/*
 * Callback given a lifecycle owner and the lifecycle event it reported.
 */
package app.support.lifecycle;

public interface StateListener {
    void onStateChanged(androidx.lifecycle.LifecycleOwner host, androidx.lifecycle.Lifecycle.Event s);
}
