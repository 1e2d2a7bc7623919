package app.rollout2

import android.util.Log
import java.util.Collections

class RolloutAssignments {
    @JvmField
    val assignments: ArrayList<Any?>

    @JvmField
    var maxEntries: Int = 0

    /**
     * Creates an empty list of rollout assignments that accepts at most 128 entries.
     */
    constructor() {
        assignments = ArrayList()
        maxEntries = 128
    }

    /**
     * Wraps the given list of routes.
     *
     * @param routes The list that is used as backing storage
     */
    constructor(routes: ArrayList<Any?>) {
        assignments = routes
    }

    /**
     * Getter that returns an immutable copy of the list of rollout assignments.
     */
    @Synchronized
    fun getAssignments(): List<Any?> {
        // Copied under the lock, so later replacements do not show up in a list already returned.
        return Collections.unmodifiableList(ArrayList(assignments))
    }

    /**
     * Checks if the list holds more assignments than the maximum number of entries.
     *
     * @return true if the maximum number of entries is less than the number of assignments, false
     * otherwise
     */
    fun exceedsMaxEntries(): Boolean {
        return maxEntries < assignments.size
    }

    /**
     * Replace the current list of rollout assignments with new ones, keeping at most the maximum number
     * of entries.
     *
     * @param rolloutsState The new list of rollout assignments to replace the old value
     * @return <code>true</code> if the list changed, <code>false</code> otherwise.
     */
    @Synchronized
    fun replaceAssignments(rolloutsState: List<*>): Boolean {
        // The old entries are dropped before the size check, so every call starts from an empty
        // list.
        assignments.clear()
        if (rolloutsState.size > maxEntries) {
            Log.w(
                "FirebaseCrashlytics",
                "Ignored 0 entries when adding rollout assignments. Maximum allowable: $maxEntries",
                null
            )
            // Keeps the first maxEntries in order. With 130 inputs and a limit of 128, the last 2
            // are dropped.
            val limited = rolloutsState.subList(0, maxEntries)
            return assignments.addAll(limited)
        }
        // Returns addAll's result, so an empty input gives false even though the old entries were
        // cleared.
        return assignments.addAll(rolloutsState)
    }
}
