/*
 * Shows the app's alert dialogs straight from an Activity. Each method first checks that the
 * activity can still host a window, then wires the buttons and the cancel listener to the caller's
 * lambdas. What the lambdas return is ignored. The dialog is neither returned nor kept, so the
 * caller does all follow-up work and cannot dismiss the dialog from here.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import rating.InputTypeSpec

/** The app's small dialogs: no internet, Wi-Fi required, message / info, and the text-input dialog. */
object DialogUtils {

    /**
     * Showing a window on an activity that is finishing or destroyed can fail. When this is false,
     * every method returns without showing anything and without running any callback.
     */
    private fun canShow(activity: Activity) = !activity.isFinishing && !activity.isDestroyed

    /** Retry runs onNetworkConnect; cancel (or dismissing) runs onNetworkFailed. */
    @JvmStatic
    fun showNoInternetDialog(activity: Activity, onNetworkConnect: () -> Any?, onNetworkFailed: () -> Any?) {
        if (!canShow(activity)) return
        // Cancel and a back press or outside tap both reach onNetworkFailed, so the caller has one
        // failure path. Retry only calls onNetworkConnect and does not check the network itself.
        AlertDialog.Builder(activity)
            .setTitle(R.string.no_internet_title)
            .setMessage(R.string.no_internet_message)
            .setPositiveButton(R.string.retry) { _, _ -> onNetworkConnect() }
            .setNegativeButton(R.string.cancel) { _, _ -> onNetworkFailed() }
            .setOnCancelListener { onNetworkFailed() }
            .show()
    }

    /** Open runs onOpenSettings (the caller opens the Wi-Fi settings); cancel runs onCancel. */
    @JvmStatic
    fun showWifiRequiredDialog(activity: Activity, onOpenSettings: () -> Any?, onCancel: () -> Any?) {
        // This has the same shape as the no-internet dialog: the Cancel button and cancelling the
        // dialog both run onCancel.
        if (!canShow(activity)) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.wifi_required_title)
            .setMessage(R.string.wifi_required_message)
            .setPositiveButton(R.string.ok) { _, _ -> onOpenSettings() }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }

    /** A message with one button: the button runs onConfirm, dismissing runs onDismiss. */
    @JvmStatic
    fun showMessageDialog(
        activity: Activity, onDismiss: () -> Any?, onConfirm: () -> Any?,
        title: String, message: String, button: String,
    ) {
        if (!canShow(activity)) return
        // There is no negative button, so the only exits are the button and cancelling. Tapping
        // the button dismisses the dialog without cancelling it, so onDismiss does not also run.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { _, _ -> onConfirm() }
            .setOnCancelListener { onDismiss() }
            .show()
    }

    /**
     * An alias that passes every argument unchanged to showMessageDialog, so both show identical
     * dialogs.
     */
    @JvmStatic
    fun showInfoDialog(
        activity: Activity, onDismiss: () -> Any?, onConfirm: () -> Any?,
        title: String, message: String, button: String,
    ) = showMessageDialog(activity, onDismiss, onConfirm, title, message, button)

    /**
     * A text field set up by spec, prefilled with text; OK hands the typed text to onDone, cancel
     * runs onCancel.
     */
    @JvmStatic
    fun showInputDialog(
        activity: Activity, title: String?, hint: String?, text: String?, description: String?,
        onCancel: (() -> Any?)?, onDone: (Any?) -> Any?, spec: InputTypeSpec,
    ) {
        if (!canShow(activity)) return
        val field = EditText(activity).apply {
            this.hint = hint
            // A null inputType keeps the EditText's default input type.
            spec.inputType?.let { inputType = it }
            // Replaces any existing filters with a single cap of spec.maxLength characters.
            filters = arrayOf(InputFilter.LengthFilter(spec.maxLength))
            // An empty digits string leaves typing unrestricted. This is applied after inputType,
            // so when digits are given, the digits listener decides which keys are accepted.
            if (spec.digits.isNotEmpty()) keyListener = DigitsKeyListener.getInstance(spec.digits)
            setText(text ?: "")
            // A null text has already become empty. The cursor goes after the prefill, so a
            // five-character prefill leaves it at index 5 and typing appends to it.
            setSelection(this.text.length)
        }
        // The text is trimmed before onDone, so an all-space entry arrives as an empty string. A
        // null onCancel means cancelling just closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(description)
            .setView(field)
            .setPositiveButton(R.string.ok) { _, _ -> onDone(field.text.toString().trim()) }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel?.invoke() }
            .setOnCancelListener { onCancel?.invoke() }
            .show()
    }
}
