/*
 * A single-method interface, so completion callbacks can be written as lambdas.
 */
package coroutines.completion

/** Called with the cause (or null) when a job completes. */
fun interface CompletionHandler {
    fun invoke(cause: Throwable?)
}
