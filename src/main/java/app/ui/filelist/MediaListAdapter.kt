/*
 * Shows TypeModel media entries in a RecyclerView and picks one row layout for the whole adapter
 * from mediaType. Audio rows show the name and duration. Every other type shows a Glide-loaded
 * thumbnail with an optional duration label. Callers fill items directly. Binding reads items by
 * position and hands a clicked row's TypeModel to actionClick. sortItems reorders items in place,
 * using an ItemComparator code chosen from the sort key and direction, and then refreshes every
 * row.
 */
package app.ui.filelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.databinding.AbstractFileItemBinding
import app.databinding.MediaItemBindingBase
import app.telrivik.listener.ListFileSelectionHandler
import app.telrivik.photo.ItemComparator
import com.utility.remotetv.ui.telrivik.ListFileActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel

class MediaListAdapter(
    val context: ListFileActivity,
    val mediaType: String,
    val actionClick: ListFileSelectionHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. Callers change it directly, so each change must be followed by a
     * notify call, as sortItems does.
     */
    val items = ArrayList<TypeModel>()
    val backupItems = ArrayList<TypeModel>()
    /**
     * Read only when binding video holders. The duration label is visible only while this equals
     * "video"; any other value hides it.
     */
    var currentType = "video"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on mediaType, not the viewType argument, so all rows in one adapter share a
        // holder class; any value other than "audio" gets the media layout.
        return when (mediaType) {
            "audio" -> {
                val binding: AbstractFileItemBinding? = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_audio_file,
                    parent,
                    false
                )
                AudioViewHolder(binding!!)
            }
            else -> {
                val binding: MediaItemBindingBase? = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_layout_media,
                    parent,
                    false
                )
                VideoViewHolder(this, binding!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position stays below items.size only while every change to items is followed by a
        // notify call.
        val item = items[position]
        when (holder) {
            is VideoViewHolder -> {
                // Loads item.path into the thumbnail with a 200 by 200 size request, tied to the
                // activity.
                Glide.with(holder.adapter.context)
                    .load(item.path)
                    .override(200, 200)
                    .into(holder.binding.imgMedia)
                holder.binding.txtDuration.run {
                    // Both branches set visibility because holders are recycled. Without the else
                    // branch, a row last bound with a visible label would keep it.
                    if (holder.adapter.currentType == "video") {
                        visibility = View.VISIBLE
                        text = item.duration
                    } else {
                        visibility = View.GONE
                    }
                }

                // The lambda captures this item. After items is reordered, clicks reach the old
                // item until the row is rebound.
                holder.itemView.setOnClickListener {
                    actionClick(item)
                }
            }
            is AudioViewHolder -> {
                holder.binding.run {
                    fileNameText.text = item.name
                    durationText.run {
                        // Audio rows always show the duration, whatever currentType holds.
                        visibility = View.VISIBLE
                        text = item.duration
                    }
                }
                holder.itemView.setOnClickListener {
                    actionClick(item)
                }
            }
        }
    }

    /**
     * Sorts items in place for one of four keys, and each direction selects its own ItemComparator
     * code. For example, type_sort_name uses 11 when ascending is false and 12 when it is true. An
     * unknown key leaves items untouched and sends no refresh.
     */
    fun sortItems(typeSort: String, ascending: Boolean) {
        when (typeSort) {
            "type_sort_date" -> {
                // With zero or one item the order cannot change, so neither a sort nor a refresh
                // happens.
                if (items.size > 1) {
                    when (ascending) {
                        false -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    7
                                )
                            )
                        }
                        true -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    8
                                )
                            )
                        }
                    }
                    // A full refresh is needed because any position may have moved, and rebinding
                    // also renews the items captured by the click listeners.
                    notifyDataSetChanged()
                }
            }
            "type_sort_duration" -> {

                // Same pattern as the date key, with codes 9 and 10.
                if (items.size > 1) {
                    when (ascending) {
                        false -> {

                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    9
                                )
                            )
                        }
                        true -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    10
                                )
                            )
                        }
                    }
                    notifyDataSetChanged()
                }
            }

            "type_sort_name" -> {
                if (items.size > 1) {
                    when (ascending) {
                        false -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    11
                                )
                            )
                        }
                        true -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    12
                                )
                            )
                        }
                    }
                    notifyDataSetChanged()
                }
            }
            "type_sort_size" -> {
                // Same pattern again, with codes 13 and 14.
                if (items.size > 1) {
                    when (ascending) {
                        false -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    13
                                )
                            )
                        }
                        true -> {
                            if (items.size > 1) items.sortWith(
                                ItemComparator(
                                    14
                                )
                            )
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
