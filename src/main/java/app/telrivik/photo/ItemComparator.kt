/*
 * Sorts media items by one of eight modes fixed at construction. Any other mode reports every pair
 * as equal, so the sort leaves the order as the caller gave it.
 */
package app.telrivik.photo

import com.utility.remotetv.ui.telrivik1.modle.TypeModel

/**
 * Order of the media list: 7/8 by date modified, 9/10 by duration, 11/12 by name (ignoring case),
 * 13/14 by size; the odd mode of each pair is ascending, the even one descending.
 */
class ItemComparator(private val mode: Int) : Comparator<TypeModel> {

    override fun compare(a: TypeModel, b: TypeModel): Int = when (mode) {
        7 -> a.dateModified.compareTo(b.dateModified)
        8 -> b.dateModified.compareTo(a.dateModified)
        // Durations are compared as numbers, not as text. "1:05:00" folds to (1*60+5)*60+0 = 3900
        // s, or 3 900 000 ms, so it sorts after "59:59" although its text is shorter.
        9 -> durationMs(a.duration).compareTo(durationMs(b.duration))
        10 -> durationMs(b.duration).compareTo(durationMs(a.duration))
        11 -> a.name.compareTo(b.name, ignoreCase = true)
        12 -> b.name.compareTo(a.name, ignoreCase = true)
        // A size text that is not a whole number counts as 0, so such items come first in
        // ascending order.
        13 -> sizeOf(a).compareTo(sizeOf(b))
        14 -> sizeOf(b).compareTo(sizeOf(a))
        else -> 0
    }

    /** "mm:ss" or "HH:mm:ss" to milliseconds; an empty or unreadable text counts as 0. */
    private fun durationMs(text: String): Long =
        text.split(':').fold(0L) { acc, part -> acc * 60 + (part.trim().toLongOrNull() ?: return 0L) } * 1000

    private fun sizeOf(item: TypeModel): Long = item.size.toLongOrNull() ?: 0L
}
