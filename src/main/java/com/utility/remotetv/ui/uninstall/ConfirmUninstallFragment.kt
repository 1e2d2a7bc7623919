/*
 * Confirmation step of the uninstall flow: Cancel and Back both pop the navigation back stack, and
 * Uninstall launches the system ACTION_DELETE intent for this app's package.
 */
package com.utility.remotetv.ui.uninstall

import android.content.Intent
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.databinding.UninstallDialogBaseBinding

class ConfirmUninstallFragment : BaseFragment<UninstallDialogBaseBinding>(R.layout.fragment_confirm_uninstall) {
    override fun initViews() {
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnUninstall.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DELETE).apply {
                // The package: URI uses this context's own package name, so the system uninstall
                // prompt targets this app.
                data = "package:${requireContext().packageName}".toUri()
            })
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initListeners() {
    }
}
