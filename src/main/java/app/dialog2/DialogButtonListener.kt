/*
 * Type 0 dismisses the ConnectionDialog; any other type passes its device to onReconnect and
 * leaves it open.
 */
package app.dialog2

import android.view.View

class DialogButtonListener(
    private val dialog: ConnectionDialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> dialog.dismiss()
            else -> {
                dialog.onReconnect(dialog.device)
            }
        }
    }
}
