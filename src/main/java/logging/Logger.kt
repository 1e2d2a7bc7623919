/*
 * Wraps Timber so that each log line takes one call. The info, error and debug lines all carry
 * DEFAULT_TAG, and @JvmStatic lets Java callers call them on the class.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber under the tag "RemoteTV" unless one is set for the next line. */
object Logger {
    private const val DEFAULT_TAG = "RemoteTV"

    /** Sets the tag of the next line logged. */
    @JvmStatic
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    @JvmStatic
    fun log(message: String) {
        Timber.tag(DEFAULT_TAG).i(message)
    }

    /**
     * Logged at error level together with the throwable, so Timber adds its stack trace to the
     * line.
     */
    @JvmStatic
    fun log(error: Throwable, message: String) {
        Timber.tag(DEFAULT_TAG).e(error, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.tag(DEFAULT_TAG).d(message)
    }

    /** The debug stream: each call logs its arguments as one line. */
    val tree = DebugTree

    object DebugTree {
        fun debug(vararg args: Any?) {
            // Arguments are joined with single spaces and a null prints as "null"; e.g.
            // debug("scan", 3, null) logs "scan 3 null".
            Timber.tag(DEFAULT_TAG).d(args.joinToString(" "))
        }
    }
}
