/*
 * Row holder for audio entries, keeping the binding for bind-time updates.
 */
package app.ui.filelist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractFileItemBinding

class AudioViewHolder(val binding: AbstractFileItemBinding) :
    RecyclerView.ViewHolder(binding.root)
