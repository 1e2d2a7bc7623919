/*
 * Gives views short visibility setters and gives any Context a way to open a URL in a browser.
 * gone() frees the view's layout space, while invisible() keeps it.
 */
package views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Opens url in the browser; a device without one only logs. */
fun Context.launchUrl(url: String) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start the
        // browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Log.e("launchUrl", "no browser for $url", e)
    }
}
