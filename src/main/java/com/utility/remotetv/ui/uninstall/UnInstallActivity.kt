/*
 * Hosts the uninstall navigation, whose destinations live in the NavHostFragment with id
 * navHostUnInStall.
 */
package com.utility.remotetv.ui.uninstall

import androidx.navigation.fragment.NavHostFragment
import app.tv.discovery.BaseActivity
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.databinding.UninstallNavHostBinding as ActivityUninstallBinding

class UnInstallActivity : BaseActivity<ActivityUninstallBinding>(R.layout.activity_uninstall) {
    override fun setupViews() {
        (supportFragmentManager.findFragmentById(R.id.navHostUnInStall) as NavHostFragment).navController
    }
}
