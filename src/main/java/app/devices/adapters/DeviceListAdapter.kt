package app.devices.adapters

import app.dispatch.ActionDispatcher
import app.databinding.ViewBindingBase
import app.support.TypeChecks

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

class DeviceListAdapter(private val activity: DevicesScanningActivity, itemClick: ActionDispatcher) : RecyclerView.Adapter<DeviceViewHolder>() {

    /**
     * Nothing in this class adds to this private list, so the item count stays zero.
     */
    private val devices = ArrayList<Any>()

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        // The RecyclerView attaches the row itself, so the root is inflated with attachToRoot
        // false.
        val binding = DataBindingUtil.inflate<ViewBindingBase>(LayoutInflater.from(activity), R.layout.item_device_to_connect, parent, false)
        return DeviceViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        TypeChecks.ensureType(devices[position])
        // Binding of an item is never reached: the item check above always fails
        throw NullPointerException()
    }
}
