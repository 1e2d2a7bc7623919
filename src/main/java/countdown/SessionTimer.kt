/*
 * A CountDownTimer that saves its remaining time in a shared SessionState. When the countdown
 * ends, it resets that state under its lock and then notifies the state's handler.
 */
package countdown

import config.SessionConfig
import session.state.SessionState

/**
 * Counts the session down from state.count, writing the time left back into it so a stopped
 * timer resumes where it was; when it ends the state is re-armed and its handler is told (message
 * what = kind).
 */
class SessionTimer(
    private val state: SessionState,
    millisInFuture: Long,
    countDownInterval: Long,
    private val kind: Int,
) : SessionConfig(millisInFuture, if (countDownInterval > 0) countDownInterval else 1000L) {
    /**
     * Saving each tick's remaining time lets a new timer start from where a cancelled one stopped.
     */
    override fun onTick(millisUntilFinished: Long) {
        state.count = millisUntilFinished
    }

    /**
     * The reset happens under the state's lock, so other code locking the same state sees count,
     * enabled and config change together. The message is sent after the lock is released.
     */
    override fun onFinish() {
        synchronized(state) {
            state.count = state.startTime
            state.enabled = true
            state.config = null
        }
        state.handler?.sendEmptyMessage(kind)
    }
}
