/*
 * Helper that shows a dialog with a transparent window background, sized to most of the screen
 * width.
 */
package extensions

import android.app.Dialog
import android.content.res.Resources

/**
 * Shows the dialog with a transparent window background at 90 % of the display width (the steps
 * of ViewDragCallbackHelper.showTransparent: background first, width after show()).
 */
fun showTransparentDialog(dialog: Dialog) {
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.show()
    // This uses the whole display's metrics rather than the activity's window, so 1080 px gives
    // 972 px wide. -2 is WRAP_CONTENT for the height.
    val width = Resources.getSystem().displayMetrics.widthPixels * 0.9f
    dialog.window?.setLayout(width.toInt(), -2)
}
