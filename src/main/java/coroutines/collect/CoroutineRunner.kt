/*
 * A single-method interface, so a lambda can serve as a block runner.
 */
package coroutines.collect

/** Runs a block that collects work (the cleanups that invokeAllSuspending then runs). */
fun interface CoroutineRunner {
    fun execute(block: () -> Unit)
}
