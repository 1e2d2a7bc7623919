package app.dialog

import app.util.date.DateFormats

/** A media duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
fun Long.formatDuration(): String =
    if (this >= 3_600_000L) DateFormats.longFormat.format(this) else DateFormats.shortFormat.format(this)
