/*
 * Lists TVs for selection. Each entity is bound to the row layout, and taps go to onItemClick with
 * the row's current adapter position. A row counts as connected when its address is non-empty and
 * equals MainActivity.deviceDescription, and that sets its label, icon and colours. The shown name
 * falls back from deviceName to displayName and then to defaultName.
 */
package app.devices

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceItemBindingBase
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity

class TvListAdapter(
    val activity: FragmentActivity,
    val onItemClick: (TvEntity, Int) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared as var so the whole list can be swapped. The adapter never notifies on its own, so
     * the caller must.
     */
    var tvList: ArrayList<TvEntity> = ArrayList()
    val defaultName = "Remote TV"

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DeviceItemBindingBase>(
            activity.layoutInflater,
            R.layout.item_devices,
            parent,
            false
        )
        return TvEntityViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TvEntityViewHolder
        val tvEntity = tvList[position]
        val binding = viewHolder.binding
        binding.setItem(tvEntity)
        // bindingAdapterPosition is read at tap time, so it reflects moves since bind. It can be
        // RecyclerView.NO_POSITION while an update is pending.
        binding.root.setOnClickListener { viewHolder.adapter.onItemClick(tvEntity, viewHolder.bindingAdapterPosition) }
        val tvCurrent = tvEntity.address == MainActivity.deviceDescription
        // The empty check stops an entity with no address from matching when deviceDescription is
        // also empty.
        val isConnected = tvCurrent && tvEntity.address.isNotEmpty()
        binding.txtConnected.visibility = if (isConnected) View.VISIBLE else View.GONE
        // Example: an empty deviceName with a displayName of "Living Room" shows "Living Room"; if
        // both are empty, defaultName is shown.
        var displayName = defaultName
        if (tvEntity.deviceName.isNotEmpty()) {
            displayName = tvEntity.deviceName
        } else if (tvEntity.displayName.isNotEmpty()) {
            displayName = tvEntity.displayName
        }
        binding.connectedText.text = displayName
        binding.logo.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                if (isConnected) R.drawable.ic_connected_device_reskin else R.drawable.ic_not_connected_device_reskin
            )
        )
        binding.connectedText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isConnected) R.color.color_3083ff else R.color.white
            )
        )
        binding.titleText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isConnected) R.color.grey_E4 else R.color.grey_AC
            )
        )
    }

    override fun getItemCount(): Int {
        return tvList.size
    }
}
