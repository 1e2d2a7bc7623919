/*
 * Handles the device list's row actions in one callback. The row's popup menu calls it with the
 * clicked view id, and a rename choice opens an input dialog whose text comes back to a second
 * instance of this class. A delete or rename is launched as DeleteDevice or UpdateDevice on the
 * view model's scope. The fragment's device list and the adapter's list are then changed at the
 * same index, and the adapter is notified. The constructor that is used fixes the mode, so each
 * instance takes only one kind of input.
 */
package app.devices

import androidx.lifecycle.viewModelScope
import app.deviceinfo.DeleteDevice
import app.deviceinfo.UpdateDevice
import app.dialog.DialogUtils
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.ConnectedDeviceInfoFragment
import kotlinx.coroutines.launch
import rating.InputTypeSpec

/**
 * Mode 0 handles the popup menu choice (the clicked view id) for a device row,
 * mode 1 handles the new name entered in the rename dialog.
 */
class DeviceActionCallback : (Any?) -> Unit {
    /**
     * Either 0 or 1, set by the constructor. invoke casts value and target to match it, so a
     * mismatched input throws ClassCastException.
     */
    val mode: Int
    val target: Any
    val tvEntity: TvEntity
    val position: Int

    constructor(position: Int, tvEntity: TvEntity, listener: DeviceInfoAdapter) {
        mode = 0
        target = listener
        this.tvEntity = tvEntity
        this.position = position
    }

    constructor(tvEntity: TvEntity, fragment: ConnectedDeviceInfoFragment, position: Int) {
        mode = 1
        this.tvEntity = tvEntity
        target = fragment
        this.position = position
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val viewId = value as Int
                val listener = target as DeviceInfoAdapter
                // Only txtRename opens the dialog; any other view id takes the delete branch.
                if (viewId == R.id.txtRename) {
                    val fragment: ConnectedDeviceInfoFragment = listener.onClickMoreItemListener
                    val activity = fragment.requireActivity()
                    val title = fragment.getString(R.string.rename_device)
                    val message = fragment.getString(R.string.rename_device)
                    // The dialog gets a mode-1 callback that carries the same entity and position,
                    // so the entered name lands on this row. The input starts from the current
                    // deviceName.
                    DialogUtils.showInputDialog(
                        activity,
                        title,
                        message,
                        tvEntity.deviceName,
                        null,
                        null,
                        DeviceActionCallback(tvEntity, fragment, position),
                        InputTypeSpec(50, null, "")
                    )
                } else {
                    val fragment: ConnectedDeviceInfoFragment = listener.onClickMoreItemListener
                    val viewModel = fragment.viewModel
                    // The launch is not awaited, so the rows leave both lists right away, before
                    // DeleteDevice finishes.
                    viewModel.viewModelScope.launch(block = DeleteDevice(viewModel, tvEntity, null))
                    // Both lists drop the same index so they stay aligned. position is the index
                    // the row had when its menu was tapped.
                    fragment.deviceList.removeAt(position)
                    fragment.onDevicesChanged(fragment.deviceList)
                    val adapter = fragment.adapter
                    adapter.devices.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
            else -> {
                val text = value as String
                // Trimming makes a name of only spaces count as empty, and an empty name changes
                // nothing.
                val newName = text.trim()
                if (newName.isNotEmpty()) {
                    // Both name fields are set because TvListAdapter shows deviceName first and
                    // DeviceInfoAdapter shows displayName.
                    tvEntity.displayName = newName
                    tvEntity.deviceName = newName
                    val fragment = target as ConnectedDeviceInfoFragment
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(block = UpdateDevice(viewModel, tvEntity, null))
                    // The same entity object goes back at position in both lists, and only that
                    // row is rebound.
                    fragment.deviceList[position] = tvEntity
                    val adapter = fragment.adapter
                    adapter.devices[position] = tvEntity
                    adapter.notifyItemChanged(position)

                    // Keep the connected device's name in sync
                    if (tvEntity.address == MainActivity.deviceDescription) {
                        MainActivity.deviceName = tvEntity.deviceName
                    }
                }
            }
        }
    }
}
