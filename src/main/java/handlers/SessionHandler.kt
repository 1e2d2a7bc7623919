/*
 * A handler on the main looper that hears when the session countdown finishes.
 */
package handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.utility.remotetv.ui.main.MainActivity
import java.lang.ref.WeakReference

/**
 * Main-thread handler of MainActivity's session timer (SessionState.handler): told when a session
 * countdown ends. Keeps the activity weakly, as MainActivity clears it in onDestroy.
 */
class SessionHandler(activity: MainActivity) : Handler(Looper.getMainLooper()) {
    private val activityRef = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        // A cleared reference or a finishing activity means the message is dropped. Otherwise it
        // is only logged.
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        Log.d("SessionHandler", "session countdown ${msg.what} finished")
    }
}
