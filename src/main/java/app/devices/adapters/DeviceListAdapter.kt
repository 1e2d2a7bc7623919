package app.devices.adapters

import app.databinding.ViewBindingBase
import com.connectsdk.device.ConnectableDevice
import android.widget.TextView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

class DeviceListAdapter(private val activity: DevicesScanningActivity, private val itemClick: (Any?) -> Any?) : RecyclerView.Adapter<DeviceViewHolder>() {

    /**
     * The devices found by the scan; the scanning screen fills it and notifies the adapter.
     */
    val devices = ArrayList<ConnectableDevice?>()

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        // The RecyclerView attaches the row itself, so the root is inflated with attachToRoot
        // false.
        val binding = DataBindingUtil.inflate<ViewBindingBase>(LayoutInflater.from(activity), R.layout.item_device_to_connect, parent, false)
        return DeviceViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        // One row per device: its name and address; a tap hands the device to itemClick.
        val device = devices[position]
        val row = holder.itemView
        row.findViewById<TextView>(R.id.txtDeviceName)?.text =
            device?.friendlyName?.takeIf { it.isNotEmpty() } ?: device?.modelName ?: ""
        row.findViewById<TextView>(R.id.txtTitle)?.text = device?.ipAddress ?: ""
        row.setOnClickListener { itemClick(device) }
    }
}
