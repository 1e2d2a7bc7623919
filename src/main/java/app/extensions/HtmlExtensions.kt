package app.extensions

import android.content.Context
import androidx.core.text.HtmlCompat

/** The string resource this id names, with its HTML markup (bold, colour ...) applied. */
fun Int.toHtml1(context: Context): CharSequence =
    HtmlCompat.fromHtml(context.getString(this), HtmlCompat.FROM_HTML_MODE_LEGACY)
