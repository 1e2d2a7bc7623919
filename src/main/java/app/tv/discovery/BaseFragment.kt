package app.tv.discovery

import android.content.Context
import com.utility.remotetv.ui.feature.appComponent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.dialog.NetworkChecker
import com.utility.remotetv.App
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Inflates layoutId with data binding, then runs initViews and initListeners before the view is
 * returned.
 */
abstract class BaseFragment<VB : ViewDataBinding>(val layoutId: Int) : Fragment(), GeneratedComponentManager<Any> {

    /** The fragment's component (FeatureComponent), built from its activity's on first use. */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * `by viewModels()` builds the graph's view models (with their dependencies) when the host
     * activity carries the graph; otherwise the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (host is GeneratedComponentManager<*>) {
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }

    lateinit var binding: VB
    lateinit var myContext: Context
    lateinit var myActivity: BaseActivity<*>
    lateinit var networkConnectivity: NetworkChecker

    /** The host activity; throws when the fragment is not attached. */
    val hostActivity: FragmentActivity get() = requireActivity()

    /** The host context; throws when the fragment is not attached. */
    val hostContext: Context get() = requireContext()

    /** The host context; throws when the fragment is not attached. */
    val safeContext: Context get() = requireContext()

    /** The host as a BaseActivity; throws when the host is another activity. */
    fun requireMyActivity(): BaseActivity<*> = requireActivity() as BaseActivity<*>

    fun navigateTo(destinationId: Int) {
        // Does nothing when the view is not yet created or already destroyed.
        view?.let {
            Navigation.findNavController(it).navigate(destinationId, null, null)
        }
    }

    /**
     * Override onAttach to make context available
     * in the lifecycle right on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // myActivity is only set when the host is a BaseActivity; otherwise reading it throws.
        if (context is BaseActivity<*>) {
            myContext = context
            myActivity = context
        }
        // myContext is set for every host.
        myContext = context
        // The application's single NetworkChecker (what Hilt injected into the fragments).
        if (!::networkConnectivity.isInitialized) {
            val component = context.appComponent()
            networkConnectivity = component.providerThree.get() as NetworkChecker
        }
    }

    companion object {
        fun navigateSafely(
            baseFragment: BaseFragment<*>,
            actionId: Int,
            bundle: Bundle? = null
        ) {
            // Any exception from navigation is printed and dropped instead of thrown.
            try {
                NavHostFragment.findNavController(baseFragment).navigate(actionId, bundle, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On Create view is final, now to init variables
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.e("BaseFragment", "onCreateView: ")
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId, container, false
        )
        // Layout observers follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs before onViewCreated, with the binding already set.
        initViews()
        initListeners()

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    abstract fun initViews()
    abstract fun initListeners()
}
