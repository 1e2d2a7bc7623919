/*
 * Binds the home screen to a DevicesViewModel. It shows up to two entries of the view model's
 * devices LiveData list as included device items inside a devices layout, hides parts when the
 * list is short, and sends taps on those items back to the view model. Changes set bits in
 * mDirtyFlags under a lock, and requestRebind later runs executeBindings. That method takes and
 * clears the flags, recomputes visibility and item data, and then executes both included item
 * bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.w_2
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import home.DevicesViewModel
import androidx.databinding.ViewDataBinding.IncludedLayouts
import listeners.ClickListener
import listeners.OnClickHandler

class HomeBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ContentBinding(
    null,
    root,
    bindings[2] as DeviceItemBindingBase,
    bindings[1] as LinearLayout,
    bindings[3] as DeviceItemBindingBase,
    bindings[4] as View
), OnClickHandler {

    /**
     * Dirty bits: 1 is the devices LiveData, 2 and 4 are the two included item bindings, 8 is the
     * view model, and 16 is a full invalidate; the starting value -1 has every bit set.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mSecondClickListener: ClickListener

    @JvmField
    val mFirstClickListener: ClickListener

    /**
     * mapBindings fills an 11-slot array: slot 0 is the root ConstraintLayout, 1 is the devices
     * LinearLayout, 2 and 3 are the included item bindings, and 4 to 10 are the views listed in
     * sViewsWithIds.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 11, INCLUDES, sViewsWithIds))

    init {
        itemDeviceFirst?.k = this
        layoutDevices.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        itemDeviceSecond?.k = this
        setRootTag(root)
        // The ids 1 and 2 are the sourceId values that onClick receives, and they pick the first
        // or second list entry.
        mSecondClickListener = ClickListener(2, 0, this)
        mFirstClickListener = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * Pending if any bit of this binding is set or if either included item binding has pending
     * changes; the lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (itemDeviceFirst.hasPendingBindings()) {
            true
        } else if (itemDeviceSecond.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Marks all data bindings in this binding as dirty.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 16 replaces the earlier bits instead of adding to them; bit 16 lies inside
            // the 0x19 mask, so the next executeBindings recomputes everything and attaches the
            // click listeners again.
            mDirtyFlags = 16L
        }
        itemDeviceFirst.invalidateAll()
        itemDeviceSecond.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the lifecycle owner to this binding and to both included bindings, so the LiveData
     * observed by any of them follows the same lifecycle.
     */
    override fun M(ownw: w_2?) {
        super.setLifecycleOwner(ownw)
        itemDeviceFirst.setLifecycleOwner(ownw)
        itemDeviceSecond.setLifecycleOwner(ownw)
    }

    /**
     * Local id 0 is the devices LiveData registered in executeBindings; returning true reports the
     * change as handled, so the binding gets rebound.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_DEVICES -> return onChangeViewModelDevices(fieldId)
            LOCAL_FIELD_DEVICESITEMBINDINGNEW -> return onChangeDevicesItemBindingNew(fieldId)
            LOCAL_FIELD_DEVICESITEMBINGRECENT -> return onChangeDevicesItemBingRecent(fieldId)
        }
        return false
    }

    private fun onChangeViewModelDevices(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeDevicesItemBindingNew(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeDevicesItemBingRecent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Any value that is neither null nor a DevicesViewModel throws ClassCastException; bit 8 makes
     * the next pass read devices from the new view model.
     */
    override fun setViewModel(viewModel: Any?): Boolean {
        this.viewModel = viewModel as DevicesViewModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(8)
        requestRebind()
        return true
    }

    /**
     * Source 1 sends the first list entry and source 2 the second; the tap does nothing when the
     * view model, its devices LiveData or the list is null. The index is read without a size
     * check, so this relies on executeBindings hiding the first item for an empty list and the
     * second item for a list shorter than two.
     */
    override fun onClick(sourceId: Int, callbackId: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val devices = viewModel.devices
                    if (devices != null) {
                        val data = devices.d() as List<*>?
                        if (data != null) {
                            viewModel.onClickListener(data[0] as TvEntity)
                        }
                    }
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val devices = viewModel.devices
                    if (devices != null) {
                        val data = devices.d() as List<*>?
                        if (data != null) {
                            viewModel.onClickListener(data[1] as TvEntity)
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits for the next one.
        var localFieldId: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // 0x19 covers bits 1, 8 and 16 (devices changed, view model changed, full invalidate);
        // only these cause the list size and visibilities to be recomputed.
        val variableId = localFieldId and 0x19L
        var data: List<*>? = null
        var isGone1 = false
        var isVisible1 = false
        var nEW = 0
        var version = 0
        var id = 0
        if (variableId != 0L) {
            val devices = viewModel?.devices
            // Registers the LiveData at local id 0 in place of any earlier one, so its changes
            // call onFieldChange and set bit 1.
            updateLiveDataRegistration(0, devices)
            data = devices?.d() as List<*>?
            val dataSize = data?.size ?: 0
            isGone1 = dataSize > 0
            val isVisible2 = dataSize >= 2
            val isGone2 = dataSize >= 1
            isVisible1 = dataSize > 1
            if (variableId != 0L) {
                // These branches set helper bits; of them only 4096 (size above 1) and 16384 (size
                // above 0) are read below to decide which entries to fetch.
                if (isGone1) {
                    localFieldId = localFieldId or 16448L
                } else {
                    localFieldId = localFieldId or 8224L
                }
            }
            if ((localFieldId and 0x19L) != 0L) {
                if (isVisible2) {
                    localFieldId = localFieldId or 256L
                } else {
                    localFieldId = localFieldId or 128L
                }
            }
            if ((localFieldId and 0x19L) != 0L) {
                if (isGone2) {
                    localFieldId = localFieldId or 1024L
                } else {
                    localFieldId = localFieldId or 512L
                }
            }
            if ((localFieldId and 0x19L) != 0L) {
                if (isVisible1) {
                    localFieldId = localFieldId or 4096L
                } else {
                    localFieldId = localFieldId or 2048L
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: the layout and the first item show when the
            // list has an entry, and the second item shows only with two or more entries. With
            // size 1 the layout and the first item are visible and the second item is gone.
            id = if (isGone1) 0 else 8
            version = if (isVisible2) 0 else 8
            nEW = if (isGone2) 0 else 8
        }
        // An entry is read only when its size test passed, so a short list is never indexed past
        // its end.
        var sEntityNew: TvEntity? =
            if ((localFieldId and 4096L) != 0L && data != null) data[1] as TvEntity? else null
        var dMap: TvEntity? =
            if ((localFieldId and 16384L) != 0L && data != null) data[0] as TvEntity? else null
        val changed = localFieldId and 0x19L
        // When none of bits 1, 8 or 16 changed, both entries stay null and the visibility and item
        // updates below are skipped.
        if (changed != 0L) {
            if (!isVisible1) {
                sEntityNew = null
            }
            if (!isGone1) {
                dMap = null
            }
        } else {
            dMap = null
            sEntityNew = null
        }
        // Bit 16 comes from invalidateAll, so the click listeners are attached once per full
        // invalidate.
        if ((localFieldId and 16L) != 0L) {
            itemDeviceFirst.f.setOnClickListener(mFirstClickListener)
            itemDeviceSecond.f.setOnClickListener(mSecondClickListener)
        }
        if (changed != 0L) {
            itemDeviceFirst.f.setVisibility(nEW)
            itemDeviceFirst.setTv(dMap)
            layoutDevices.setVisibility(id)
            itemDeviceSecond.f.setVisibility(version)
            itemDeviceSecond.setTv(sEntityNew)
        }
        // The included item bindings run on every pass, even when none of this binding's own bits
        // were set.
        executeBindingsOn(itemDeviceFirst)
        executeBindingsOn(itemDeviceSecond)
    }

    companion object {
        /**
         * These are the local field ids that onFieldChange switches on; only id 0 is registered in
         * executeBindings.
         */
        private const val LOCAL_FIELD_DEVICESITEMBINDINGNEW = 1
        private const val LOCAL_FIELD_DEVICESITEMBINGRECENT = 2
        private const val LOCAL_FIELD_DEVICES = 0

        // Included layouts
        @JvmField
        val INCLUDES = IncludedLayouts(11)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 1, the devices LinearLayout, hosts two item_devices includes placed at binding
            // slots 2 and 3.
            INCLUDES.setIncludes(
                1, arrayOf("item_devices", "item_devices"),
                intArrayOf(2, 3), intArrayOf(R.layout.item_devices, R.layout.item_devices)
            )
            // Maps the id of each view that has no binding expression to its slot in the binding
            // array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.vHorizontal, 4)
            sViewsWithIds.put(R.id.txtTitle, 5)
            sViewsWithIds.put(R.id.txtTitleRecently, 6)
            sViewsWithIds.put(R.id.txtTitleNewAvailable, 7)
            sViewsWithIds.put(R.id.txtMessCantFind, 8)
            sViewsWithIds.put(R.id.lottieLoading, 9)
            sViewsWithIds.put(R.id.rcvNewAvailableTV, 10)
        }
    }
}
