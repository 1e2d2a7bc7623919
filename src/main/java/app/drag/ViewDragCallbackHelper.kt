package app.drag

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Color
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.Window
import com.google.android.material.resources.MaterialAttributes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import store.StoreHandle
import store.StoreProvider
import com.google.common.base.Strings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Callback Handler
 */
abstract class ViewDragCallbackHelper {

    /**
     * Defines what child view should be capture to begin dragging.
     *
     * @param ptr is the pointer who started the drag.
     * @param child is the child view selected to begin potential dragging.
     * @return true if, and only if, child should be captured.
     */
    abstract fun tryCaptureView(ptr: Int, child: View): Boolean

    /**
     * Called once a view capture has started.
     * @param activePointerId is a pointer identification.
     * @param child is the view capture.
     */
    open fun onViewCaptured(activePointerId: Int, child: View) {}

    /**
     * Enforces the drag height.
     *
     * @param top is the top position the dragged child is at if not clamped.
     * @param child is the view being selected for dragging.
     *
     * @return the top position where the child should be.
     */
    abstract fun clampVerticalPosition(top: Int, child: View): Int

    /**
     * Enforces the drag width.
     *
     * @param left is the left position the dragged child is at if not clamped.
     * @param child is the view being selected for dragging.
     *
     * @return the left position where the child should be.
     */
    abstract fun clampHorizontalPosition(left: Int, child: View): Int

    /**
     * Returns the vertical range of the captured child.
     * @return the vertical range of the captured child.
     */
    open fun getVerticalDragRange(): Int {
        return 0
    }

    /**
     * Returns the horizontal range of the captured child.
     * @return the horizontal range of the captured child.
     */
    open fun getHorizontalDragRange(view: View): Int {
        return 0
    }

    /**
     * Called when the drag state changes.
     * @param state is the new drag state.
     */
    abstract fun onDragStateChanged(state: Int)

    /**
     * Called when the captured view is released.
     * @param capturedView is a view that got released.
     * @param xVelocity is the X velocity of the touch when released.
     * @param yVelocity is the Y velocity of the touch when released.
     */
    abstract fun onViewReleased(capturedView: View, xVelocity: Float, yVelocity: Float)

    /**
     * Called when the position of the captured view changes.
     * @param changedView is the view whose position changed.
     * @param top is the new top position of this changed view.
     * @param dy is the amount of change between top and the child's current top position.
     */
    abstract fun onViewPositionChanged(changedView: View, top: Int, dy: Int)

    companion object {
        // Volatile so a value set on one thread is seen by readers on other threads without
        // locking.
        @Volatile
        @JvmField
        var storeHandle: StoreHandle? = null

        @Volatile
        @JvmField
        var storeProvider: StoreProvider? = null

        @JvmField
        var level = 2

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            // Only null throws. The value is not returned, so callers keep using their own
            // reference.
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            // toInt keeps the low 32 bits, so a value that changes on the round trip did not fit.
            // For example, 2147483648 becomes -2147483648 and throws, while -5 passes.
            val result = value.toInt()
            if (result.toLong() != value) {
                throw IllegalArgumentException(Strings.lenientFormat("Out of range: %s", value))
            }
            return result
        }

        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            // Scales the existing alpha by alpha/255 using integer division, which truncates. For
            // example, alpha 128 on a color whose alpha is 128 gives 16384 / 255 = 64. alpha is
            // expected in 0..255.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823, so a min above it is the only rejected
            // input.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    Strings.lenientFormat(
                        "min (%s) must be less than or equal to max (%s)",
                        min, 1073741823
                    )
                )
            }
            // Examples: (5, 10) gives 10, and (2000000000, 0) gives 1073741823.
            return Math.min(Math.max(value, min), 1073741823)
        }

        /** Returns the Base64 SHA1 hashes of the app's signatures, joined by ":". */
        @JvmStatic
        fun getSignatureHashes(ctx: Context): String {
            try {
                val signatures: Array<Signature> =
                    ctx.packageManager.getPackageInfo(ctx.packageName, 64).signatures
                val builder = StringBuilder()
                // digest() also resets the instance, so each signature is hashed on its own rather
                // than together with the previous ones.
                val instance = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    instance.update(signature.toByteArray())
                    builder.append(Base64.encodeToString(instance.digest(), 0))
                    builder.append(":")
                }
                // Drops the trailing separator, so two signatures give "h1:h2". With no signatures
                // the result is empty.
                if (builder.length > 0) {
                    builder.setLength(builder.length - 1)
                }
                return builder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        @JvmStatic
        fun resolveColor(attr: Int, view: View): Int {
            val context = view.context
            val value: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            // A nonzero resourceId means the attribute points at a color resource. Otherwise data
            // already holds the color value.
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
            val value: TypedValue? = MaterialAttributes.resolve(context, attr)
            val color: Int?
            if (value != null) {
                val resourceId = value.resourceId
                color = if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
            } else {
                color = null
            }
            // The default is used only when the attribute did not resolve to a TypedValue.
            return color ?: defaultColor
        }

        @JvmStatic
        fun isLight(color: Int): Boolean {
            // Zero counts as not light without its luminance being checked.
            return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }

        @JvmStatic
        fun layerColor(alpha: Float, background: Int, overlay: Int): Int {
            // Only the overlay's alpha is scaled and rounded, then the overlay is composited over
            // background. For example, overlay alpha 200 with alpha 0.5 gives 100.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)),
                background
            )
        }

        @JvmStatic
        fun setDialogWidth(dialog: Dialog) {
            // The width is 90 percent of the full display width, read from system resources rather
            // than from the dialog's context.
            val width = Resources.getSystem().displayMetrics.widthPixels * 0.9f
            val window: Window? = dialog.window
            if (window != null) {
                window.setLayout(width.toInt(), -2)
            }
        }

        @JvmStatic
        fun setTransparentBackground(dialog: Dialog) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        @JvmStatic
        fun showTransparent(dialog: Dialog) {
            // The background is set before show(). The width is set after it, so the width is the
            // last layout applied to the window.
            setTransparentBackground(dialog)
            dialog.show()
            setDialogWidth(dialog)
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            val array = collection.toTypedArray()
            val length = array.size
            val result = IntArray(length)
            for (i in 0 until length) {
                val element = array[i]
                // Each element must be a non-null Number, or the cast throws. Fractions are
                // truncated, so 2.9 becomes 2. An empty collection gives an empty array.
                result[i] = (element as Number).toInt()
            }
            return result
        }
    }
}
