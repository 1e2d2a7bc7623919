package app.telrivik.photo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageBindingBase
import app.ui.filelist.SelectionAdapter

/** A thumbnail row of the cast-photo strip; keeps the adapter for its context. */
class ImageViewHolder(val adapter: SelectionAdapter, val binding: ItemImageBindingBase) :
    RecyclerView.ViewHolder(binding.root)
