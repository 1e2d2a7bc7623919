package app.ui.filelist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBindingBase

/**
 * Keeps the adapter so binding can read its context and currentType.
 */
class VideoViewHolder(val adapter: MediaListAdapter, val binding: MediaItemBindingBase) :
    RecyclerView.ViewHolder(binding.root)
