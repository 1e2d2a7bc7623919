/*
 * Two callbacks without arguments or results; an implementer keeps any state it needs itself.
 */
package lifecycle

/** Told when the app comes to the foreground (onStart) and leaves it (onStop). */
interface AppLifecycleListener {
    fun onStart()
    fun onStop()
}
