/*
 * Row holder for sort-option entries, keeping the binding for bind-time updates.
 */
package app.ui.filelist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortNameItemBindingBase

class SortViewHolder(val binding: SortNameItemBindingBase) :
    RecyclerView.ViewHolder(binding.root)
