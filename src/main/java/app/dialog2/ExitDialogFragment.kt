/*
 * Builds the exit confirmation as an AlertDialog around a layout whose child views are looked up
 * one at a time, failing at once when any is missing. The ad manager is created on first use
 * inside onCreateDialog, then given the ad container and shimmer views and set to the loading
 * state. Cancel dismisses the dialog, while Exit only runs exitCallback, so the caller decides
 * what exiting does.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import app.databinding.ShimmerBinding
import ads.AdsManager
import adstate.AdLoadState
import nativead.NativeAdHolder
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Exit confirmation with a native ad slot; the activity, lifecycle and install flag are used only
 * to build the AdsManager. Recreated by the system (rotation, restore), it has none of them and
 * uses its own activity and lifecycle, and no exit callback.
 */
class ExitDialogFragment(
    activity: Activity? = null,
    lifecycle: Lifecycle? = null,
    install: Boolean = false
) : DialogFragment() {

    /**
     * When null, the Exit button does nothing; Exit never dismisses the dialog by itself.
     */
    var exitCallback: (() -> Unit)? = null
    var adHolder: NativeAdHolder? = null
    private lateinit var binding: ExitDialogBinding

    // Lazy ad loader
    private val adLoader = lazy {
        AdsManager(
            activity ?: requireActivity(),
            lifecycle ?: this.lifecycle,
            install
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // -----------------------------------------------
        // 1. Inflate layout
        // -----------------------------------------------
        val inflated = layoutInflater.inflate(R.layout.exit_dialog, null, false)

        // -----------------------------------------------
        // 2. Manual view binding
        // -----------------------------------------------
        run {
            // A null lookup result goes to missingView, which throws, so the dialog is never built
            // from an incomplete layout.
            val shim = ViewBindings.findChildViewById<View>(inflated, R.id.includeNative)
                ?: missingView(inflated, R.id.includeNative)
            val nativeShim = ShimmerBinding.bind(shim)

            val layoutAdNative = ViewBindings.findChildViewById<FrameLayout>(inflated, R.id.layoutAdNative)
                ?: missingView(inflated, R.id.layoutAdNative)

            val tvCancel = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvCancel)
                ?: missingView(inflated, R.id.tvCancel)

            val tvExit = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvExit)
                ?: missingView(inflated, R.id.tvExit)

            // The title is only required to exist; it is not passed into the binding.
            val tvTitle = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvTitle)
                ?: missingView(inflated, R.id.tvTitle)

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            binding = ExitDialogBinding(
                inflated as ConstraintLayout,
                nativeShim,
                layoutAdNative,
                tvCancel,
                tvExit
            )
        }

        // -----------------------------------------------
        // 3. Build dialog
        // -----------------------------------------------
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)
        builder.setCancelable(false)

        val dialog = builder.create()
        // The transparent background leaves only the layout's own drawing visible; the width then
        // spans the screen while the height follows the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // -----------------------------------------------
        // 4. Load native ad
        // -----------------------------------------------
        val adManager = adLoader.value

        adManager.showNativeAd(binding.brandDir)
        adManager.showShimmer(binding.rewardDir.shimmerLayout)

        adManager.setLoadState(AdLoadState.LOADING)

        // -----------------------------------------------
        // 5. Action listeners
        // -----------------------------------------------
        binding.apply {

            // CANCEL BUTTON
            binding.splashDir.setOnClickListener {
                // Closes the AlertDialog directly; exitCallback is not called.
                dialog.dismiss()
            }

            // EXIT BUTTON
            binding.defaultDir.setOnClickListener {
                // With no callback, as after the system recreates the fragment, this click has no
                // effect.
                exitCallback?.invoke()
            }
        }

        return dialog
    }

    /**
     * Returns Nothing, so it can sit on the right of ?:; the message gives the id as
     * package:type/entry, for example ending in id/tvExit.
     */
    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: " +
                    root.resources.getResourceName(id)
        )
    }
}
