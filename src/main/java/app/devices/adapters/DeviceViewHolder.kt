package app.devices.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the cast device list (item_device_to_connect). */
class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view)
