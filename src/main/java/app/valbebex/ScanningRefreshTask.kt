/*
 * Runs one of three list and navigation steps on DevicesScanningActivity, picked by an action code
 * fixed at construction. Each step works on the activity's deviceConnectAdapter device list, and
 * some of them also change rcvTvList visibility or open another screen.
 */
package app.valbebex

import android.content.Intent
import android.view.View
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.dorvaza.devicescanningsuccess.ValbeBexSuccessActivity
import com.utility.remotetv.ui.dorvaza.DorvaZaActivity
import com.connectsdk.device.ConnectableDevice

/**
 * Runnable chosen by action: 0 empties the list and opens DorvaZaActivity (the scanning_cast_activity screen), 1 opens the
 * success screen, and any other value removes a null entry.
 */
class ScanningRefreshTask(
    private val activity: DevicesScanningActivity,
    private val action: Int
) : Runnable {

    /**
     * Ignores the device argument and always selects action 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: DevicesScanningActivity, multicastManager: ConnectableDevice) : this(activity, 1)

    override fun run() {
        when (action) {
            0 -> {
                activity.deviceConnectAdapter.devices.clear()
                activity.binding.rcvTvList.visibility = View.GONE
                activity.startActivity(Intent(activity, DorvaZaActivity::class.java))
            }
            1 -> {
                val adapter = activity.deviceConnectAdapter
                // With any entry present, this branch throws (a NullPointerException if the first
                // entry is null, otherwise a ClassCastException) before it navigates. The success
                // screen therefore opens only from an empty list.
                if (adapter.devices.size > 0) {
                    // The first entry can never be used as the expected device type
                    adapter.devices[0]!!
                    throw ClassCastException()
                }
                val intent = Intent(activity, ValbeBexSuccessActivity::class.java)
                // Sends a one-element list holding a TvEntity with id "-1" under the DATA_KEY
                // extra.
                intent.putParcelableArrayListExtra(
                    "DATA_KEY",
                    arrayListOf(TvEntity(id = "-1", displayName = "LG Express 4K +"))
                )
                activity.startActivity(intent)
                // Set only after startActivity returns, so a throw above leaves isRegistered
                // unchanged.
                activity.isRegistered = true
            }
            else -> {
                activity.checkConnectivity()
                val adapter = activity.deviceConnectAdapter
                // Each run removes only the first null. For example, [A, null, B, null] gives
                // index 1 and leaves [A, B, null].
                val index = adapter.devices.indexOf(null)
                if (index >= 0) {
                    adapter.devices.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Marks the rows from the removed index onward as changed, so the shifted
                    // items rebind with their new positions.
                    adapter.notifyItemRangeChanged(index, adapter.devices.size)
                }
                // Checked even when nothing was removed, so a list that is already empty also
                // hides rcvTvList.
                if (adapter.devices.size == 0) {
                    activity.binding.rcvTvList.visibility = View.GONE
                }
                activity.isRegistered = true
            }
        }
    }
}
