/*
 * Exposes the view model's entity load as a suspending fragment extension.
 */
package app.discovery

import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment

suspend fun DiscoveryFragment.loadDiscoveryData() = viewModel.loadAllEntities()
