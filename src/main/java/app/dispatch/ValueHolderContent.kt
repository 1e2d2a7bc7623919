/*
 * Reading consumes the event: the first call flips handled, so any later reader gets null even
 * when value itself is non-null.
 */
package app.dispatch

import app.dialog.ValueHolder

/**
 * The one-shot read of an event holder (the settings event of ActionDispatcher's last branch): the
 * value the first time, null once it has been handled.
 */
fun ValueHolder.getContentIfNotHandled(): Any? {
    if (handled) return null
    handled = true
    return value
}
