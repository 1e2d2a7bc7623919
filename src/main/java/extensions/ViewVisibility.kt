/*
 * Visibility helper for loading views.
 */
package extensions

import android.view.View

/** Hides a loading indicator once its list has been filled. */
fun View.updateVisibility() {
    // GONE also frees the view's space in the layout.
    visibility = View.GONE
}
