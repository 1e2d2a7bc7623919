/*
 * Keeps a language row binding together with the adapter that created it.
 */
package app.devices

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountrySelectItemBindingBase

class LanguageViewHolder(val adapter: LanguageAdapter, val binding: CountrySelectItemBindingBase) :
    RecyclerView.ViewHolder(binding.root)
