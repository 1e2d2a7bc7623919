/*
 * Binds the settings screen to a SettingsViewModel: a switch mirrors the view model's
 * hapticFeedback LiveData, and three text rows post navigation actions to the view model's
 * navigationEvent. Dirty bits in mDirtyFlags (1 is the haptic LiveData, 2 is the view model, 4 is
 * a full invalidate) are set under a lock. executeBindings consumes them, updates the switch, and
 * attaches every listener on a full invalidate.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import listeners.CheckedChangeListener
import callback.ClickListener
import callback.OnClickHandler
import app.dialog.ValueHolder
import settings.ui.SettingsViewModel

class SettingsBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : SettingsRowBinding(
    null,
    root,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[11] as TextView,
    bindings[10] as TextView,
    bindings[9] as TextView,
    bindings[12] as TextView
), OnClickHandler {

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val autoAnser: SwitchCompat

    @JvmField
    val mCheckedChangeListener: CheckedChangeListener

    @JvmField
    val mLanguageClickListener: ClickListener

    @JvmField
    val mChangeTypeClickListener: ClickListener

    @JvmField
    val mConnectedDeviceClickListener: ClickListener

    /**
     * The 13-slot array holds the root LinearLayout at 0 and the switch at 3; the text views in
     * slots 1, 2, 4 and 9 to 12 go to the superclass, and slots 5 to 12 come from sViewsWithIds.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 13, null, sViewsWithIds))

    init {
        (bindings[0] as LinearLayout).setTag(null)
        autoAnser = bindings[3] as SwitchCompat
        autoAnser.setTag(null)
        txtChangeType.setTag(null)
        txtConnectedDevice.setTag(null)
        txtLanguage.setTag(null)
        setRootTag(root)
        // The ids 1, 2 and 4 are the sourceId values that onClick switches on.
        mCheckedChangeListener = CheckedChangeListener(this)
        mLanguageClickListener = ClickListener(4, 0, this)
        mChangeTypeClickListener = ClickListener(1, 0, this)
        mConnectedDeviceClickListener = ClickListener(2, 0, this)
        invalidateAll()
    }

    /**
     * No included bindings exist here, so only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Marks all data bindings in this binding as dirty.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 4, which lies inside the mask of 7, so the next pass
            // refreshes the switch and attaches every listener again.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_HAPTICFEEDBACK -> return onChangeViewModelHapticFeedback(fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is a change of the LiveData's value; any other field id is ignored and returns
     * false.
     */
    private fun onChangeViewModelHapticFeedback(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Throws ClassCastException for a value that is neither null nor a SettingsViewModel; bit 2
     * makes the next pass read hapticFeedback from the new view model.
     */
    override fun setViewModel(viewModel: Any?): Boolean {
        this.viewModel = viewModel as SettingsViewModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(8)
        requestRebind()
        return true
    }

    /**
     * Each row posts a new ValueHolder with its navigation action id to navigationEvent; when
     * there is no view model the tap is dropped.
     */
    override fun onClick(sourceId: Int, callbackId: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val event = ValueHolder(R.id.action_to_changeTypeRemoteFragment)
                    viewModel.navigationEvent.value = event
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val event = ValueHolder(R.id.action_to_connectedDeviceInfoFragment)
                    viewModel.navigationEvent.value = event
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val event = ValueHolder(R.id.action_to_languageFragment)
                    viewModel.navigationEvent.value = event
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are swapped to 0 under the lock, so changes made during this pass are kept for
        // the next one.
        val localFieldId: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val autoAnswer = this.viewModel
        // The mask of 7 covers all three dirty bits, so any change reads the switch state again.
        val autoLock = 7L and localFieldId
        var exponentDoubleValue = false
        if (autoLock != 0L) {
            var colorID: Boolean? = null
            val hapticFeedback = autoAnswer?.hapticFeedback
            // Registers the LiveData at local id 0, so its updates reach onFieldChange and set bit
            // 1.
            updateLiveDataRegistration(0, hapticFeedback)
            if (hapticFeedback != null) {
                colorID = hapticFeedback.value as Boolean?
            }
            // A missing view model, LiveData or value leaves the switch unchecked.
            if (colorID != null) {
                exponentDoubleValue = colorID
            }
        }
        if (autoLock != 0L) {
            val compat = autoAnser
            // Writes only when the value differs from what the switch already shows.
            if (compat.isChecked != exponentDoubleValue) {
                compat.isChecked = exponentDoubleValue
            }
        }
        // Listeners are attached only when bit 4 is set, which the constructor's invalidateAll
        // call ensures.
        if ((localFieldId and 4L) != 0L) {
            autoAnser.setOnCheckedChangeListener(mCheckedChangeListener)
            txtChangeType.setOnClickListener(mChangeTypeClickListener)
            txtConnectedDevice.setOnClickListener(mConnectedDeviceClickListener)
            txtLanguage.setOnClickListener(mLanguageClickListener)
        }
    }

    companion object {
        private const val LOCAL_FIELD_HAPTICFEEDBACK = 0

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views without binding expressions, mapped to binding slots 5 to 12.
            sViewsWithIds.put(R.id.txtTitleSettings, 5)
            sViewsWithIds.put(R.id.txtTitleGeneral, 6)
            sViewsWithIds.put(R.id.txtHapicFeedback, 7)
            sViewsWithIds.put(R.id.txtTitleOther, 8)
            sViewsWithIds.put(R.id.txtShareApp, 9)
            sViewsWithIds.put(R.id.txtRateApp, 10)
            sViewsWithIds.put(R.id.txtPolicy, 11)
            sViewsWithIds.put(R.id.txtTermOfService, 12)
        }
    }
}
