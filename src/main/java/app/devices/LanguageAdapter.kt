/*
 * Shows language rows with a flag and a name, and puts a tick on entries whose isChoose is set. A
 * row tap goes to LanguageClickListener with the adapter, item, position and holder.
 * selectedPosition is updated as a side effect of binding, so it ends up at the last chosen row
 * that was bound.
 */
package app.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountrySelectItemBindingBase
import app.discovery.DiscoveryResultHandler
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.LanguageItem
import layoutIdLookup.ResourceImageBinder
import layoutIdLookup.hide
import layoutIdLookup.show

class LanguageAdapter(
    val onClickItemLanguage: DiscoveryResultHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val languages: ArrayList<LanguageItem> = ArrayList()
    /**
     * Starts at 0. In this class it changes only when a chosen row is bound, so it stays 0 if no
     * item is chosen.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LanguageViewHolder
        val languageItem = languages[position]

        with(viewHolder.binding) {
            // This is the position at bind time, so the listener sees the index the row had when
            // it was last bound.
            root.setOnClickListener(LanguageClickListener(viewHolder.adapter, languageItem, position, viewHolder))
            imgNationalFlag.setImageResource(languageItem.flagId)
            txtNameCountry.text = languageItem.name
            val isChosen: Boolean = languageItem.isChoose
            if (isChosen) {
                ResourceImageBinder.show(imgTick)
                viewHolder.adapter.selectedPosition = position
            } else {
                ResourceImageBinder.hide(imgTick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CountrySelectItemBindingBase =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_language,
                parent,
                false,
                null
            )
        return LanguageViewHolder(this@LanguageAdapter, binding)
    }

    override fun getItemCount(): Int = languages.size

}
