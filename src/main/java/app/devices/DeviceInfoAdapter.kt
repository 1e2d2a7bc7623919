/*
 * Lists saved TVs on the connected-device screen. The row whose address equals currentConnectedIp
 * shows blue status text and a white name, and all other rows are grey. Tapping a row goes through
 * DispatchClickListener with the entity. Tapping the more icon opens TvMoreClickListener's popup,
 * whose choices reach DeviceActionCallback, which edits devices and notifies this adapter
 * directly. seTypeConnect swaps the connected address and redraws every row.
 */
package app.devices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import app.databinding.DeviceStatusBindingBase
import app.dialog.DispatchClickListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.ConnectedDeviceInfoFragment
import layoutIdLookup.ResourceImageBinder
import layoutIdLookup.show

class DeviceInfoAdapter(
    val myContext: MainActivity,
    var currentConnectedIp: String,
    val onClickMoreItemListener: ConnectedDeviceInfoFragment,
    val onItemClick: ItemClickCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the list that onBindViewHolder and getItemCount read. DeviceActionCallback removes
     * and replaces entries here by index, and each change must be followed by a notify call or the
     * rows drift out of step.
     */
    val devices: ArrayList<TvEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DeviceStatusBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.item_devices_info, parent, false, null)
        return DeviceInfoViewHolder(
            this@DeviceInfoAdapter,
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: DeviceInfoViewHolder = holder as DeviceInfoViewHolder
        val tvEntity: TvEntity = devices[position]
        val binding: DeviceStatusBindingBase = viewHolder.binding
        ResourceImageBinder.show(binding.imgMore)

        binding.root.setOnClickListener(DispatchClickListener(5, viewHolder.adapter, tvEntity))

        // Plain string equality, so the row is shown as connected only when the address matches
        // currentConnectedIp exactly.
        val isConnectedDevice: Boolean = tvEntity.address == viewHolder.adapter.currentConnectedIp
        val binding2 = binding.statusText
        val binding3 = binding.nameText
        val context: Context = viewHolder.adapter.myContext
        if (isConnectedDevice) {
            binding3.text = tvEntity.displayName
            binding2.setText(context.getString(R.string.connected))
            binding2.setTextColor(ContextCompat.getColor(context, R.color.blue_05))
            binding3.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding3.text = tvEntity.displayName
            binding2.setText(context.getString(R.string.device_not_connected))
            binding2.setTextColor(ContextCompat.getColor(context, R.color.grey_AC))
            binding3.setTextColor(ContextCompat.getColor(context, R.color.grey_AC))
        }

        // The row's position is read when its menu is tapped, so a delete above it is counted.
        binding.imgMore.setOnClickListener { TvMoreClickListener(viewHolder.bindingAdapterPosition, tvEntity, viewHolder.adapter).onClick(it) }
    }

    /** The connected TV changed: rows are redrawn with the new connected state. */
    fun seTypeConnect(connectedIp: String) {
        // notifyDataSetChanged rebinds all rows because both the previously connected row and the
        // newly connected row must change colour.
        currentConnectedIp = connectedIp
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return devices.size
    }
}
