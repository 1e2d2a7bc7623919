/*
 * A mutable slot: listener starts null and holds whatever was last assigned.
 */
package app.feature

/** Holds the exit dialog's listener (DispatchClickListener kind 3 reads it). */
class ExitListenerHolder {
    @JvmField
    var listener: Any? = null
}
