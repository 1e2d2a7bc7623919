/*
 * Tracks pending tasks in a set and verifies, on the main thread only, that the set has been
 * drained.
 */
package app.viewmodel;

import android.os.Looper;

import com.facebook.appevents.j_2;

import java.util.HashSet;
import java.util.Iterator;

import helpers.StringFormatter;

public final class MainThreadCallbackQueue {
    public final HashSet pendingTasks = new HashSet();

    public final void checkDrained() {
        // The main thread is looked up once and cached in a static field for later calls.
        if (j_2.b_3 == null) {
            j_2.b_3 = Looper.getMainLooper().getThread();
        }

        if (Thread.currentThread() != j_2.b_3) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pendingTasks.iterator();
        // Any remaining entry causes a throw: the exception built from the iterator's next
        // element.
        if (it.hasNext()) {
            throw StringFormatter.nextAsFailure(it);
        }
    }
}
