/*
 * Lists LanguageItem rows in a RecyclerView whose displayed list is held by an AsyncListDiffer.
 * setLanguages submits a list and derives a default code from the system locale, and the full bind
 * draws each row from isChoose and that code. A row tap only reports the item through
 * onLanguageSelected. The caller then calls selectItem, which flips isChoose on the old and new
 * rows and rebinds just those rows with the PAYLOAD_SELECTED payload, handled by the
 * three-argument onBindViewHolder.
 */
package app.language

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBindingBase
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.LanguageItem
import java.util.Locale

class LanguageAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each row's click listener reads this property when the tap happens, so replacing it also
     * affects rows that are already bound.
     */
    var onLanguageSelected: (LanguageItem) -> Unit = {}

    constructor(listener: (LanguageItem) -> Unit) : this() {
        onLanguageSelected = listener
    }

    fun setOnItemSelected(listener: (LanguageItem) -> Unit) {
        onLanguageSelected = listener
    }

    /** The rows shown now. */
    val currentList: List<LanguageItem> get() = differ.currentList

    /**
     * Marks item as the chosen language and unmarks the previous one; only the two rows' selection
     * is rebound (payload PAYLOAD_SELECTED).
     */
    fun selectItem(item: LanguageItem) {
        val list = differ.currentList
        val unselectedIndex = list.indexOfFirst { it.isChoose }
        val selectedIndex = list.indexOf(item)
        // Example: with rows [en (chosen), fr], selectItem(fr) gives unselectedIndex 0 and
        // selectedIndex 1, so en is cleared and both rows are rebound; the !== check skips the
        // clearing when item is already the chosen one.
        if (unselectedIndex != -1 && list[unselectedIndex] !== item) {
            list[unselectedIndex].isChoose = false
            notifyItemChanged(unselectedIndex, "PAYLOAD_SELECTED")
        }
        item.isChoose = true
        // item is marked even when indexOf finds no equal row, and in that case no row is
        // notified.
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex, "PAYLOAD_SELECTED")
        }
    }

    /** The items are the shared language entries: the same code is the same row. */
    object LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
    }
    /**
     * The JVM name stops this setter from clashing with setLanguages below, which erases to the
     * same signature.
     */
    @set:JvmName("assignLanguages") var languages: List<LanguageItem> = emptyList()
    private var selectedLanguageCode: String = "en"
    var showChecks = true
    val differ = AsyncListDiffer<LanguageItem>(this, LanguageDiffCallback)

    fun setLanguages(list: List<LanguageItem>?) {
        // A null list clears the rows but leaves languages as it was; the assignment must precede
        // getDefaultLanguageCode, which searches languages.
        differ.submitList(list)
        if (list != null) {
            languages = list
        }
        selectedLanguageCode = getDefaultLanguageCode()
    }

    private fun getDefaultLanguageCode(): String {
        val systemLocale: Locale = Resources.getSystem().configuration.locales[0]
        // Example: a system locale language of "fr" gives "fr" when some item has that code,
        // otherwise "en".
        return languages.find { it.code == systemLocale.language }?.code ?: "en"
    }

    /**
     * Follows the differ's list, which changes only after a submitted diff completes.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CountryItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_language_2, parent, false)
        return LanguageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as LanguageViewHolder
        val isLanguage = differ.currentList[position]

        with(vh.binding) {
            imgBackground.setImageResource(isLanguage.flagId)
            txtNameCountry.text = isLanguage.name
            val isSelected = isLanguage.isChoose
            root.isSelected = isSelected
            vh.binding.imgSelected.setImageResource(
                if (isSelected) {
                    R.drawable.ic_radio_bt_checked
                } else {
                    R.drawable.ic_radio_bt_uncheck
                }
            )

            // This only reports the tap; the row's selection changes once selectItem is called.
            root.setOnClickListener {
                onLanguageSelected(isLanguage)
            }

            if (showChecks) {
                // For default items, matching selectedLanguageCode overrides the isChoose-based
                // selected state set above.
                if(isLanguage.isDefault){
                    if (isLanguage.code == selectedLanguageCode) {
                        lavClick.visibility = View.VISIBLE
                        root.isSelected = true
                    } else {
                        lavClick.visibility = View.INVISIBLE
                        root.isSelected = false
                    }
                }else{
                    lavClick.visibility=View.INVISIBLE
                }
            }else{
                lavClick.visibility=View.INVISIBLE
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val vh = holder as LanguageViewHolder
        val isLanguage = differ.currentList[position]

        if (payloads.isEmpty()) {
            // Empty payloads mean a full rebind, which the base class routes to the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (payloads.contains("PAYLOAD_SELECTED")) {
            val isSelected = isLanguage.isChoose
            with(vh.binding) {
                root.isSelected = isSelected
                val iconRes =
                    if (isSelected) {
                        // Selecting through the payload hides lavClick with GONE, whereas the full
                        // bind uses INVISIBLE.
                        vh.binding.lavClick.visibility = View.GONE
                        R.drawable.ic_radio_bt_checked

                    } else {
                        R.drawable.ic_radio_bt_uncheck
                    }
                vh.binding.imgSelected.setImageResource(iconRes)
            }
        }
    }
}
