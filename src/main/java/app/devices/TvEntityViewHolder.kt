/*
 * Pairs a TV list row binding with the adapter that owns it.
 */
package app.devices

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceItemBindingBase

class TvEntityViewHolder(val adapter: TvListAdapter, val binding: DeviceItemBindingBase) :
    RecyclerView.ViewHolder(binding.root)
