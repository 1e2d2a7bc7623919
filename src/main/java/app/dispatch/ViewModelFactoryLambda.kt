/*
 * Supplies a ViewModelProvider.Factory for a fragment on demand. On each call it resolves the
 * lazily produced ViewModelStoreOwner and returns that owner's default factory when it offers one;
 * otherwise it casts the fragment to the class chosen by id and returns the fragment's default
 * factory.
 */
package app.dispatch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.tv.discovery.BaseFragment
import com.utility.remotetv.ui.main.fragment.changetyperemote.ChangeTypeRemoteFragment
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.ConnectedDeviceInfoFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment
import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment
import com.utility.remotetv.ui.main.fragment.language.LanguageFragment
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment

/**
 * ownerProducer is accepted as Lazy but stored as Any?, so invoke casts it back on every call.
 */
class ViewModelFactoryLambda(
    fragment: BaseFragment<*>,
    ownerProducer: Lazy<*>,
    id: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val fragment: BaseFragment<*> = fragment

    @JvmField
    val ownerProducer: Any? = ownerProducer

    override fun invoke(): Any? {
        // Reading value forces the Lazy on first use; a result that is not a ViewModelStoreOwner
        // makes the cast throw.
        val owner = (ownerProducer as Lazy<*>).value as ViewModelStoreOwner

        // Prefer the owner's own default factory when it provides one.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                factoryOwner.defaultViewModelProviderFactory
            // The factory is typed nullable, so a null from the owner falls through to the
            // fragment's factory.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }

        // Otherwise fall back to the fragment's default factory.
        return when (id) {
            // Id 0 accepts any Fragment; ids 1 to 6 need the matching subclass, and every other id
            // needs SettingsFragment, so a mismatched fragment throws ClassCastException.
            0 -> (fragment as Fragment).defaultViewModelProviderFactory
            1 -> (fragment as ChangeTypeRemoteFragment).defaultViewModelProviderFactory
            2 -> (fragment as ConnectedDeviceInfoFragment).defaultViewModelProviderFactory
            3 -> (fragment as DiscoveryFragment).defaultViewModelProviderFactory
            4 -> (fragment as DiscoverySuccessFragment).defaultViewModelProviderFactory
            5 -> (fragment as ScanningDiscoveryFragment).defaultViewModelProviderFactory
            6 -> (fragment as LanguageFragment).defaultViewModelProviderFactory
            else -> (fragment as SettingsFragment).defaultViewModelProviderFactory
        }
    }
}
