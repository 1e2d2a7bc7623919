package config

import android.os.CountDownTimer

/**
 * A countdown of MainActivity's session (kept in SessionState.config so it can be cancelled).
 */
abstract class SessionConfig(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
