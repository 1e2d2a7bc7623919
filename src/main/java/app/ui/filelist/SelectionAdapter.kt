/*
 * Serves two list modes from one adapter: a text list of sort options for ListFileActivity and a
 * strip of photo thumbnails for CastPhotoActivity. The public constructor that is called fixes
 * both the mode code and the activity type. onCreateViewHolder and onBindViewHolder then cast to
 * these without checks. submitList replaces the rows, selectedPosition marks the one highlighted
 * row, and each row's click goes through an ItemClickListener carrying its position and this
 * adapter.
 */
package app.ui.filelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.listeners.ItemClickListener
import app.telrivik.photo.CastPhotoItemHandler
import app.telrivik.photo.ImageViewHolder
import com.utility.remotetv.ui.telrivik.ListFileActivity
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel

/**
 * Private so viewType and context always come paired: 0 with a ListFileActivity, 1 with a
 * CastPhotoActivity.
 */
class SelectionAdapter private constructor(
    val viewType: Int,
    val context: Any,
    val onItemClick: (Any?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(context: ListFileActivity, actionClickSort: (value: Any?) -> Unit) : this(
        0,
        context,
        actionClickSort
    )

    constructor(activity: CastPhotoActivity, onItemClick: CastPhotoItemHandler) : this(
        1,
        activity,
        onItemClick
    ) {
        // Runs after the property initializer sets 0, so photo mode starts with no row highlighted
        // while sort mode highlights row 0.
        selectedPosition = -1
    }

    /**
     * Holds Strings in sort mode and TypeModel entries in photo mode. Binding casts each row to
     * that type, so submitList must receive matching elements.
     */
    var items = arrayListOf<Any>()

    /** Shows [list] in place of the current rows. */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the mode code, not the viewType argument, so every row shares one holder type.
        return when (this.viewType) {
            0 -> {
                SortViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(this.context as ListFileActivity),
                        R.layout.item_sort_view,
                        parent,
                        false
                    )
                )
            }
            else -> {
                ImageViewHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(this.context as CastPhotoActivity),
                        R.layout.item_image_cast,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                (holder as SortViewHolder).apply {
                    // Both branches set visibility because holders are recycled. Only the row
                    // equal to selectedPosition shows the marker, and -1 marks none.
                    when (position) {
                        selectedPosition -> {
                            binding.imgSortName.visibility = View.VISIBLE
                        }
                        else -> binding.imgSortName.visibility = View.GONE
                    }
                    // Position is captured at bind time, so rows must be rebound after items
                    // change for clicks to report the right index.
                    binding.root.setOnClickListener(ItemClickListener(position, 1, this@SelectionAdapter))
                    binding.txtSortName.text = this@SelectionAdapter.items[position] as String
                }
            }
            else -> {
                (holder as ImageViewHolder).apply {
                    binding.root.setOnClickListener(ItemClickListener(position, 2, this@SelectionAdapter))
                    val url = (this@SelectionAdapter.items[position] as TypeModel).path
                    // Resource id 0 clears a background left by a previously selected row.
                    when (position) {
                        selectedPosition -> {
                            binding.llImageItem.setBackgroundResource(R.drawable.bg_image_selected)
                        }
                        else -> binding.llImageItem.setBackgroundResource(0)
                    }
                    Glide.with((adapter.context as CastPhotoActivity).applicationContext)
                        .load(url)
                        .into(binding.imgItem)
                }
            }
        }
    }
}
