/*
 * First screen of the uninstall flow: Back pops the stack, Try Again closes the host activity, and
 * Uninstall goes to the confirmation destination.
 */
package com.utility.remotetv.ui.uninstall

import androidx.navigation.fragment.findNavController
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.databinding.AbstractUninstallBinding

class UninstallFragment : BaseFragment<AbstractUninstallBinding>(R.layout.fragment_uninstall) {
    override fun initViews() {
        binding.backImage.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.tryAgainButton.setOnClickListener {
            // Finishes the whole host activity instead of popping, so this leaves the uninstall
            // flow entirely.
            requireActivity().finish()
        }
        binding.uninstallButton.setOnClickListener {
            findNavController().navigate(R.id.confirmUninstallFragment)
        }
    }

    override fun initListeners() {
    }

}
