/*
 * Sets a View's visibility through calls on ResourceImageBinder, whose own state is not used.
 * visible and show both give VISIBLE, and gone and hide both give GONE. invisible keeps the view's
 * layout space, while GONE gives it up.
 */
package layoutIdLookup

import android.view.View

/*
 * Visibility helpers that the remote, discovery and device screens call on ResourceImageBinder.
 */
fun ResourceImageBinder.visible(view: View) {
    view.visibility = View.VISIBLE
}

fun ResourceImageBinder.show(view: View) {
    view.visibility = View.VISIBLE
}

fun ResourceImageBinder.invisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun ResourceImageBinder.gone(view: View) {
    view.visibility = View.GONE
}

fun ResourceImageBinder.hide(view: View) {
    view.visibility = View.GONE
}
