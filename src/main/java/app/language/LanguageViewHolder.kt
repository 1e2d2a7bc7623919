/*
 * Holds one language row's binding and its adapter.
 */
package app.language

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBindingBase

class LanguageViewHolder(val adapter: LanguageAdapter, val binding: CountryItemBindingBase) : RecyclerView.ViewHolder(binding.root)
