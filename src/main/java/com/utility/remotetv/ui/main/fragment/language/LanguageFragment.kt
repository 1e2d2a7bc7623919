/*
 * Shows the list of languages and applies the one the user picks. The view model's language flow
 * fills the adapter. The item-count flow turns the apply button on or off. On apply, the chosen
 * code is stored, the activity locale is changed, the activity restarts and the screen navigates
 * up.
 */
package com.utility.remotetv.ui.main.fragment.language

import app.tv.discovery.BaseFragment
import app.devices.LanguageAdapter
import com.utility.remotetv.data.model.LanguageItem
import app.discovery.DiscoveryResultHandler
import app.databinding.ImageListBase
import app.language.LanguageViewModel
import extensions.collectFlow
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageFragment : BaseFragment<ImageListBase>(R.layout.fragment_language) {
    val viewModel by viewModels<LanguageViewModel>()
    private lateinit var adapter: LanguageAdapter

    override fun initViews() {

        adapter = LanguageAdapter(DiscoveryResultHandler(this, 2))
        binding.recyclerView.adapter = adapter

        // Both a non-MainActivity host and a detached fragment throw here; either case gives null,
        // and the language query is then skipped.
        val mainActivity = try {
            requireActivity() as MainActivity
        } catch (e: Exception) {
            null
        }
        mainActivity?.let {
            viewModel.setQueryLanguages(it)
        }

        binding.imageView.setOnClickListener {
            // apply is not a suspend function, so it runs on the main thread inside this
            // coroutine.
            lifecycleScope.launch {
               apply()
            }

        }
    }

    private fun languageItemClick(languageItem: LanguageItem) {
        viewModel.setSelectedLanguage(languageItem)
    }

    override fun initListeners() {
        collectCurrentState()
        setCheckEvent()
    }


    private fun collectCurrentState() {
        // Each emission replaces the whole list, and notifyDataSetChanged redraws every row.
        collectFlow(viewModel.languages) {
            adapter.languages.clear()
            adapter.languages.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setCheckEvent() {
        collectFlow(viewModel.itemCount) {
            // For example, a count of 0 leaves the button disabled and not activated, while 1 or
            // more sets both flags to true.
            val isSelectedItem = it > 0
            binding.imageView.isEnabled = isSelectedItem
            binding.imageView.isActivated = isSelectedItem
        }


    }

    private fun apply() {
        val selectedLanguageItem = viewModel.getSelectedLanguageItem()
        // With no selection, the click does nothing.
        if (selectedLanguageItem != null) {

            viewModel.setSelectedLanguageCode(selectedLanguageItem)

            // The launch is queued on Main, so navigateUp below runs first; runCatching drops any
            // failure, such as requireActivity throwing after detach.
            lifecycleScope.launch(Dispatchers.Main) {
                runCatching {
                    requireActivity().setAppLocale(requireActivity(), selectedLanguageItem.code)
                    requireActivity().restart()
                }
            }

            // findNavController needs an attached fragment, so navigation is skipped once the
            // fragment is removed.
            if (isAdded) {
                findNavController().navigateUp()
            }
        }
    }
}
