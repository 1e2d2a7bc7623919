/*
 * Supplies a permission prompt to BaseDialogFragment. inflateBinding builds the binding by looking
 * up each required view and throwing when one is missing. setupViews bolds the app name in the
 * title and forwards the two button clicks to onAllow and onDeny.
 */
package app.dialog2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.databinding.PermissionBinding
import app.tv.discovery.BaseDialogFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Both callbacks default to empty lambdas, so a click before they are assigned does nothing.
 */
class FullScreenPermissionDialog :
    BaseDialogFragment<PermissionBinding>() {

    /** Callback for Allow button */
    var onAllow: () -> Unit = {}

    /** Callback for Deny button */
    var onDeny: () -> Unit = {}

    /**
     * Manual view lookup
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater
    ): PermissionBinding {

        val inflated = layoutInflater.inflate(
            R.layout.dialog_full_screen_permission,
            null,
            false
        )

        // The icon is looked up only to require that it exists; the view found is discarded.
        ViewBindings.findChildViewById<AppCompatImageView>(inflated, R.id.imgIcon)
            ?: return noLayout(inflated, R.id.imgIcon)

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        val root = inflated as android.widget.FrameLayout
        val tvAllow = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatButton>(inflated, R.id.tvAllow)
            ?: return noLayout(inflated, R.id.tvAllow) // should NEVER happen

        val tvDeny = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatButton>(inflated, R.id.tvDeny)
            ?: return noLayout(inflated, R.id.tvDeny)

        val tvTitle = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatTextView>(inflated, R.id.tvTitle)
            ?: return noLayout(inflated, R.id.tvTitle)

        // Build the binding from the looked-up views
        return PermissionBinding(
            root,
            tvAllow,
            tvDeny,
            tvTitle
        )
    }

    /**
     * Declared Nothing, so return noLayout(...) never produces a value; the throw ends
     * inflateBinding.
     */
    private fun noLayout(root: android.view.View, id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: " +
                    root.resources.getResourceName(id)
        )
    }

    override fun setupViews() = with(binding) {

        // Make the app name in title bold
        val appName = getString(R.string.app_name)
        val fullText = getString(R.string.full_screen_permission, appName)
        val spannable = SpannableString(fullText)

        // Only the first occurrence is bolded, for example an appName of length 6 found at index 6
        // gives the span 6 to 12; if appName is absent, start is -1 and setSpan throws.
        val start = fullText.indexOf(appName)
        val end = start + appName.length

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        titleText.text = spannable

        allowButton.setOnClickListener {
            onAllow()
        }

        denyButton.setOnClickListener {
            onDeny()
        }
    }
}
