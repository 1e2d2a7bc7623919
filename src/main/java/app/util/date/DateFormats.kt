/*
 * Shared duration formatters that read milliseconds as a UTC time of day.
 */
package app.util.date

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Formats of a media duration in milliseconds: "HH:mm:ss" from one hour on, "mm:ss" below. */
object DateFormats {
    /**
     * With UTC the local offset stays out, so 3 723 000 ms prints "01:02:03". Durations of 24
     * hours or more wrap past 23.
     */
    @JvmField
    val longFormat = SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @JvmField
    val shortFormat = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
