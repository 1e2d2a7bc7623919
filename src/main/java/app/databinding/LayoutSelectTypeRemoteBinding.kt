/*
 * Binds the two-option type selector that FragmentRemoteTypeBinding includes. The including
 * binding supplies a Boolean live data and two click listeners; this binding colors the two
 * options from the live data and forwards taps to those listeners. dirtyFlags uses bit 1 for a
 * live-data change and bit 8 for a full invalidate, and executeBindings clears it under the lock
 * before applying only the affected parts. The listener fields are read at tap time, so replacing
 * them needs no rebind.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickListener
import callback.OnClickHandler
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import androidx.appcompat.content.res.AppCompatResources
import timber.log.Timber

/**
 * os comes from mapBindings with five slots: 0 is the root, 1 the second image, 2 the second text,
 * 3 the first image and 4 the first text.
 */
class LayoutSelectTypeRemoteBinding private constructor(view: View, os: Array<Any?>) :
    androidx.databinding.ViewDataBinding(null, view, 1), OnClickHandler {
    /**
     * A null live data or a null value is treated as false.
     */
    var selectedLiveData: androidx.lifecycle.LiveData<*>? = null
    var firstClickListener: View.OnClickListener? = null
    var secondClickListener: View.OnClickListener? = null
    val callback2: ClickListener
    val callback1: ClickListener
    val imageView1: ImageView
    val imageView2: ImageView
    val textView1: TextView
    val textView2: TextView
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, mapBindings(null, view, 5, null, null))

    init {
        val firstImage = os[3] as ImageView
        val secondImage = os[1] as ImageView
        val firstText = os[4] as TextView
        val secondText = os[2] as TextView
        imageView1 = firstImage
        imageView2 = secondImage
        textView1 = firstText
        textView2 = secondText
        dirtyFlags = -1L
        imageView1.setTag(null)
        imageView2.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        textView1.setTag(null)
        textView2.setTag(null)
        setRootTag(view)
        // callback1 reports id 1 to onClick and callback2 reports id 2.
        callback1 = ClickListener(1, 0, this)
        callback2 = ClickListener(2, 0, this)
        invalidateAll()
    }

    // Public, so that the including binding (FragmentRemoteTypeBinding) can hand on its live data and rebind.
    public override fun requestRebind() = super.requestRebind()

    public override fun updateLiveDataRegistration(localFieldId: Int, observable: androidx.lifecycle.LiveData<*>?) =
        super.updateLiveDataRegistration(localFieldId, observable)

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the selected live data, is tracked; a value change (fieldId 0) sets flag
     * 1.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        val liveData = obj as androidx.lifecycle.LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Declares no variables, so every setVariable call is refused.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        return false
    }

    /**
     * Id 1 goes to firstClickListener and id 2 to secondClickListener. With no listener set, the
     * tap does nothing.
     */
    override fun onClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val listener = this.secondClickListener
                listener?.onClick(view)
            }
        } else {
            val listener = this.firstClickListener
            listener?.onClick(view)
        }
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val liveData = this.selectedLiveData
        // Mask 9 reruns the styling on a live-data change or a full invalidate.
        val selectionFlags = flags and 9L
        var drawable: Drawable? = null
        val firstTextColor: Int
        val secondTextColor: Int
        val drawable1: Drawable?
        if (selectionFlags != 0L) {
            // Worked case: true leaves imageView1 without a background, colors textView1 white and
            // textView2 color_8C31FF, and gives imageView2 bg_selected_blue; false is the reverse.
            // In FragmentRemoteTypeBinding, tapping imageView1 reaches id 2 and sets false, which
            // highlights imageView1 itself.
            val selected: Boolean? = if (liveData != null) liveData.value as Boolean? else null
            val booleanValue: Boolean = selected ?: false
            if (selectionFlags != 0L) {
                flags = flags or if (booleanValue) 2720L else 1360L
            }
            val drawable2: Drawable? = if (booleanValue) null else AppCompatResources.getDrawable(this.imageView1.context, R.drawable.bg_selected_blue)
            val label = this.textView1
            firstTextColor = if (booleanValue) label.context.getColor(R.color.white) else label.context.getColor(R.color.color_8C31FF)
            if (booleanValue) {
                drawable = AppCompatResources.getDrawable(this.imageView2.context, R.drawable.bg_selected_blue)
            }
            secondTextColor = if (booleanValue) textView2.context.getColor(R.color.color_8C31FF) else textView2.context.getColor(R.color.white)
            // The names swap here: drawable ends up as imageView1's background and drawable1 as
            // imageView2's.
            drawable1 = drawable
            drawable = drawable2
        } else {
            secondTextColor = 0
            firstTextColor = 0
            drawable1 = null
        }
        if ((9L and flags) != 0L) {
            val firstImage = this.imageView1
            firstImage.setBackground(drawable)
            val message = "bindBackGroundDrawable: " + drawable
            val args = arrayOfNulls<Any>(0)
            val logTree = Timber.Forest
            logTree.d(message, *args)
            val secondImage = this.imageView2
            secondImage.setBackground(drawable1)
            logTree.d("bindBackGroundDrawable: " + drawable1)
            this.textView1.setTextColor(firstTextColor)
            textView2.setTextColor(secondTextColor)
        }
        // imageView1 gets callback2 and imageView2 gets callback1, so imageView1 triggers
        // secondClickListener.
        if ((flags and 8L) != 0L) {
            this.imageView1.setOnClickListener(callback2)
            this.imageView2.setOnClickListener(callback1)
        }
    }
}
