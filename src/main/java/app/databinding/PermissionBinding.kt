/*
 * A plain ViewBinding that holds the permission dialog's root, its two buttons and its title, all
 * passed in ready-made by the caller.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The view binding of dialog_full_screen_permission (built by FullScreenPermissionDialog.inflateBinding). */
class PermissionBinding(
    private val rootView: FrameLayout,
    val allowButton: AppCompatButton,
    val denyButton: AppCompatButton,
    val titleText: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the root passed in, which is the view to show.
     */
    override fun getRoot(): View = rootView
}
