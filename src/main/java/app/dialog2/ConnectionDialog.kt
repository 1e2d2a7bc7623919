/*
 * Shows one of two layouts, picked by the constructor used: a connection status panel with close
 * and retry buttons, or a numeric keypad. The mode and the binding's type are fixed together, so
 * every cast of binding relies on which constructor ran. The status layout is inflated in the
 * constructor, but the keypad layout only in onCreate. Retry clicks pass device to onReconnect, so
 * device must be assigned before that button is used.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ConnectDialogBindingBase
import app.databinding.KeypadBindingBase
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import rating.KeypadClickListener

class ConnectionDialog : Dialog {

    /**
     * Only 0 (status) or 1 (keypad) is ever assigned, and it never changes after construction.
     */
    private val mode: Int
    lateinit var onReconnect: (Any) -> Unit
    lateinit var device: Any
    /**
     * Holds a ConnectDialogBindingBase in mode 0 and a KeypadBindingBase in mode 1; in mode 1 it
     * stays unassigned until onCreate runs.
     */
    private lateinit var binding: ViewDataBinding

    // Mode 1 → Numpad dialog
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mode = 1
    }

    // Mode 0 → Error / Success / Connecting UI Dialog
    constructor(activity: AppCompatActivity, onReconnect: (Any) -> Unit) :
            super(activity, R.style.BaseDialog) {

        mode = 0
        this.onReconnect = onReconnect

        // Inflating here rather than in onCreate lets showDeviceState switch the status views
        // before the dialog is first shown.
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate<ConnectDialogBindingBase>(
            inflater,
            R.layout.dialog_connection_status,
            null,
            false
        )
    }

    // Shows the error layout and hides the others; the device must already be set
    fun showDeviceState() {
        with(binding as ConnectDialogBindingBase) {
            clConnectError.isVisible = true
            llConnectionSuccessfully.isVisible = false
            llConnecting.isVisible = false
        }
        // Reading the lateinit property throws UninitializedPropertyAccessException when no device
        // is assigned, so the call ends with an exception after the views are switched.
        device
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            // -----------------------------------------------------------------------
            // MODE 0 → Connection Status Dialog (Error / Loading / Success)
            // -----------------------------------------------------------------------
            0 -> {
                super.onCreate(savedInstanceState)
                // The window accepts a feature request only before setContentView.
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val b = binding as ConnectDialogBindingBase
                setContentView(b.root)

                // Type 0 closes the dialog; type 1 hands device to onReconnect and leaves the
                // dialog open.
                b.txtContentConnectionStatus.setOnClickListener(DialogButtonListener(this, 0))
                b.txtRetryConnect.setOnClickListener(DialogButtonListener(this, 1))
            }

            // -----------------------------------------------------------------------
            // MODE 1 → Numpad Dialog
            // -----------------------------------------------------------------------
            else -> {
                super.onCreate(savedInstanceState)

                binding = DataBindingUtil.inflate<KeypadBindingBase>(layoutInflater, R.layout.dialog_numpad, null, false)

                requestWindowFeature(Window.FEATURE_NO_TITLE)

                // Resize keypad to 70% of screen width
                val lp = WindowManager.LayoutParams().apply {
                    copyFrom(window!!.attributes)
                    // For example, a 1080-pixel-wide display gives a 756-pixel window; copying the
                    // attributes first keeps the height and other settings unchanged.
                    width = (context.resources.displayMetrics.widthPixels * 0.7).toInt()
                }
                window!!.attributes = lp

                setContentView(binding.root)
                // Back dismisses the keypad, but a touch outside it does not.
                setCancelable(true)
                setCanceledOnTouchOutside(false)

                val kb = binding as KeypadBindingBase

                // The number passed is not the button's digit: btnNo0 passes 2, btnNo1 to btnNo7
                // pass 4 to 10, btnNo8 passes 0, btnNo9 passes 1 and Cancel passes 3.
                kb.btnNo0.setOnClickListener(KeypadClickListener(this, 2))
                kb.btnNo1.setOnClickListener(KeypadClickListener(this, 4))
                kb.btnNo2.setOnClickListener(KeypadClickListener(this, 5))
                kb.btnNo3.setOnClickListener(KeypadClickListener(this, 6))
                kb.btnNo4.setOnClickListener(KeypadClickListener(this, 7))
                kb.btnNo5.setOnClickListener(KeypadClickListener(this, 8))
                kb.btnNo6.setOnClickListener(KeypadClickListener(this, 9))
                kb.btnNo7.setOnClickListener(KeypadClickListener(this, 10))
                kb.btnNo8.setOnClickListener(KeypadClickListener(this, 0))
                kb.btnNo9.setOnClickListener(KeypadClickListener(this, 1))

                kb.btnCancel.setOnClickListener(KeypadClickListener(this, 3))
            }
        }
    }
}
