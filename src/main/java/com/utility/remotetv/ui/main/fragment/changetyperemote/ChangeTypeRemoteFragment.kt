/*
 * Binds a ChangeTypeRemoteViewModel to the layout, sends the system back key through
 * BackPressHandler, and in initListeners collects the model's actionFlow, handing each item to
 * ActionDispatcher with this fragment.
 */
package com.utility.remotetv.ui.main.fragment.changetyperemote

import app.dispatch.ActionDispatcher
import androidx.fragment.app.viewModels
import app.navigation.BackPressHandler
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DataBindingBase as FragmentChangeTypeRemoteBinding
import extensions.collectFlow
import remotetype.ChangeTypeRemoteViewModel

@AndroidEntryPoint
class ChangeTypeRemoteFragment : BaseFragment<FragmentChangeTypeRemoteBinding>(R.layout.fragment_change_type_remote) {

    /**
     * viewModels() scopes the model to this fragment, creating it on first access in initViews and
     * keeping it across configuration changes.
     */
    val viewModel: ChangeTypeRemoteViewModel by viewModels()

    override fun initViews() {
        binding.setModel(viewModel)
        // The phone's back takes the same path as the screen's back arrow.
        hostActivity.onBackPressedDispatcher.addCallback(this, BackPressHandler(12, this, false))
    }

    override fun initListeners() {
        collectFlow(viewModel.actionFlow, ActionDispatcher(this, 26))
    }

}
