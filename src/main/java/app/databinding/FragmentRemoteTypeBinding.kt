/*
 * Binds the remote-type screen: a back image and an included selection layout, driven by a
 * ChangeTypeRemoteViewModel. Taps arrive in onClick as three ClickListener ids, which write the
 * chosen type to preferences and set view-model live data. executeBindings then passes the
 * oneRemoteSelected live data down to the included binding, which redraws the selection.
 * dirtyFlags bits are 1 for an included binding change, 2 for a changed oneRemoteSelected value, 4
 * for a new model and 8 for a full invalidate; the starting -1 marks all of them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.AppPreferences
import callback.ClickListener
import callback.OnClickHandler
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import androidx.databinding.ViewDataBinding.IncludedLayouts
import remotetype.ChangeTypeRemoteViewModel

/**
 * os comes from mapBindings with four slots: 0 is the root, 1 the back image, 2 the included
 * layout binding and 3 the linear layout.
 */
class FragmentRemoteTypeBinding private constructor(view: View, os: Array<Any?>) :
    DataBindingBase(null, view, os[1] as ImageView?, os[2] as LayoutSelectTypeRemoteBinding?), OnClickHandler {
    val typeNormalListener: ClickListener
    val typeBothListener: ClickListener
    val typeRemoteListener: ClickListener
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, mapBindings(null, view, 4, includes, viewIdMap))

    init {
        val layout = os[3] as LinearLayout?
        backImage.setTag(null)
        val included = this.selectTypeLayout
        if (included != null) {
            setContainedBinding(included)
        }
        (os[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        // Each id maps to a branch of onClick: 1 requests close, 2 picks the normal remote and 3
        // picks the one remote.
        typeNormalListener = ClickListener(2, 0, this)
        typeBothListener = ClickListener(3, 0, this)
        typeRemoteListener = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * Pending if this binding or the included one still has unexecuted changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (selectTypeLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Flag 8 wires the click listeners and is also inside mask 0xE, so a full invalidate reruns
     * the live-data step too. The included binding is invalidated as well, so both rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        selectTypeLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the included binding and sets flag 1. Local field 1 is the
     * oneRemoteSelected live data and sets flag 2. Only fieldId 0 marks anything; other ids return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        val included = obj as LayoutSelectTypeRemoteBinding?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    override fun setLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        selectTypeLayout.setLifecycleOwner(owner)
    }

    /**
     * Every variable id is treated as the model; a value of another type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        setModel(obj as ChangeTypeRemoteViewModel?)
        return true
    }

    override fun setModel(model: ChangeTypeRemoteViewModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    /**
     * Each branch does nothing while no model is set. Choosing a type writes type_remote through
     * apply(), which returns before the write reaches disk, then updates oneRemoteSelected and
     * sets typeSelected.
     */
    override fun onClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val viewModel = this.model
                    if (viewModel != null) {
                        val preferences: AppPreferences = viewModel.preferences
                        val editor = preferences.editor
                        editor.putString("type_remote", "one_remote")
                        editor.apply()
                        val selected = true
                        viewModel.oneRemoteSelected.value = selected
                        viewModel.typeSelected = true
                    }
                }
            } else {
                val viewModel = this.model
                if (viewModel != null) {
                    val preferences: AppPreferences = viewModel.preferences
                    val editor = preferences.editor
                    editor.putString("type_remote", "normal_remote")
                    editor.apply()
                    val selected = false
                    viewModel.oneRemoteSelected.value = selected
                    viewModel.typeSelected = true
                }
            }
        } else {
            val viewModel = this.model
            if (viewModel != null) {
                val requested = true
                viewModel.closeRequested.value = requested
            }
        }
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.model
        // 0xE covers flags 2, 4 and 8. A new model, a changed value or a full invalidate
        // re-registers the model's live data as field 1, so a replacement model is observed; a
        // null model registers null and stops observing.
        val modelFlags = 0xeL and flags
        var liveData: androidx.lifecycle.LiveData<*>? = null
        if (modelFlags != 0L) {
            if (viewModel != null) {
                liveData = viewModel.oneRemoteSelected
            }
            updateLiveDataRegistration(1, liveData)
            if (liveData != null) {
                val selected = liveData.value as Boolean?
            }
        }
        // Only on a full invalidate: the back image gets id 1, and the included layout's second
        // and first listeners get ids 2 and 3. Each setter marks the included binding dirty and
        // requests its rebind.
        if ((flags and 8L) != 0L) {
            backImage.setOnClickListener(typeRemoteListener)
            val layout = this.selectTypeLayout
            layout.secondClickListener = typeNormalListener
            synchronized(layout) {
                layout.dirtyFlags = layout.dirtyFlags or 2L
            }
            layout.notifyPropertyChanged(4)
            layout.requestRebind()
            val sameLayout = this.selectTypeLayout
            sameLayout.firstClickListener = typeBothListener
            synchronized(sameLayout) {
                sameLayout.dirtyFlags = sameLayout.dirtyFlags or 4L
            }
            sameLayout.notifyPropertyChanged(5)
            sameLayout.requestRebind()
        }
        // The same live data becomes the included binding's field 0, with its flag 1 set so it
        // recolors on its next pass.
        if (modelFlags != 0L) {
            val layout = this.selectTypeLayout
            layout.updateLiveDataRegistration(0, liveData)
            layout.selectedLiveData = liveData
            synchronized(layout) {
                layout.dirtyFlags = layout.dirtyFlags or 1L
            }
            layout.notifyPropertyChanged(1)
            layout.requestRebind()
        }
        // Runs the included binding's pending work now rather than waiting for its own scheduled
        // rebind.
        executeBindingsOn(this.selectTypeLayout)
    }

    companion object {
        private val includes: IncludedLayouts
        val viewIdMap: SparseIntArray

        init {
            // Root slot 0 includes layout_select_type_remote at binding index 2, and linearLayout6
            // maps to index 3.
            includes = IncludedLayouts(4)
            includes.setIncludes(0, arrayOf("layout_select_type_remote"), intArrayOf(2),
                intArrayOf(R.layout.layout_select_type_remote))
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.linearLayout6, 3)
        }
    }
}
