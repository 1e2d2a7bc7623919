/*
 * Base dialog whose content comes from a view binding supplied by the subclass. onCreateDialog
 * builds a title-less dialog that can be cancelled by touching outside it, with an empty
 * RelativeLayout as placeholder content. onCreateView stores the inflated binding and returns its
 * root. onViewCreated then makes the dialog cancelable and calls setupViews.
 */
package app.tv.discovery

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<V : ViewBinding> : DialogFragment() {
    lateinit var binding: V

    abstract fun inflateBinding(layoutInflater: LayoutInflater): V

    abstract fun setupViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(-1, -2)
        // Throws if the fragment has no activity, because the cast does not accept null.
        val dialog = Dialog(activity as FragmentActivity)
        dialog.requestWindowFeature(1)
        // DialogFragment later sets the view returned by onCreateView as the dialog's content.
        dialog.setContentView(relativeLayout)
        dialog.setCanceledOnTouchOutside(true)
        dialog.getWindow()?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setLayout(-1, -2)
        }
        return dialog
    }

    final override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading binding before this line throws UninitializedPropertyAccessException.
        binding = inflateBinding(layoutInflater)
        return binding.getRoot()
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setupViews, so a subclass can still change cancelability there.
        setCancelable(true)
        setupViews()
    }
}
