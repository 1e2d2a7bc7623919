/*
 * Sets up the window of the cast screens' small dialogs and builds the connecting dialog, which is
 * returned unshown so the caller decides when to show it. setupBackground and setupLayout are
 * applied only after setContentView, and the window is put into immersive mode so the system bars
 * stay hidden while the dialog is up.
 */
package dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ConnectingBindingBase
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/** Window set-up shared by the cast screens' small dialogs (the connecting dialog). */
object DialogInteractionHandler {
    /** A transparent window, so only the dialog layout's own background shows. */
    @JvmStatic
    fun setupBackground(dialog: Dialog) {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** 90 % of the screen width, height as the content needs. */
    @JvmStatic
    fun setupLayout(dialog: Dialog) {
        // A 1080 px wide screen gives 972 px.
        val width = (dialog.context.resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The "connecting to the TV" dialog (dialog_connecting_device): not cancelable, its Cancel
     * text dismisses it and runs [constraintCancel].
     */
    @JvmStatic
    fun createCustomConnectingDialog(activity: Activity, constraintCancel: () -> Unit): Dialog {
        val dialog = Dialog(activity)
        val binding = DataBindingUtil.inflate<ConnectingBindingBase>(
            LayoutInflater.from(activity), R.layout.dialog_connecting_device, null, false
        )
        binding.cancelText.setOnClickListener {
            // Dismissing before the callback means the callback may show another dialog or leave
            // the screen without this one still on top.
            dialog.dismiss()
            constraintCancel()
        }
        dialog.setContentView(binding.root)
        setupBackground(dialog)
        setupLayout(dialog)
        // With cancelable set to false, Back and outside touches do nothing, so the Cancel text is
        // the only way the user can close the dialog.
        dialog.setCancelable(false)
        // Immersive, as the screens' own dialogs: the system bars come back only on a swipe.
        dialog.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).run {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        return dialog
    }
}
