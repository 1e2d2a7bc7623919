/*
 * Keeps a device-status row binding together with the adapter that bound it.
 */
package app.devices

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceStatusBindingBase

class DeviceInfoViewHolder(val adapter: DeviceInfoAdapter, val binding: DeviceStatusBindingBase) :
    RecyclerView.ViewHolder(binding.root)
