package app.tv.discovery

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.dialog.NetworkChecker
import navigation.Checks

/**
 * Inflates layoutId with data binding, then runs initViews and initListeners before the view is
 * returned.
 */
abstract class BaseFragment(val layoutId: Int) : Fragment() {

    lateinit var binding: ViewDataBinding
    lateinit var myContext: Context
    lateinit var myActivity: BaseActivity
    lateinit var networkConnectivity: NetworkChecker

    fun navigateTo(destinationId: Int) {
        // Does nothing when the view is not yet created or already destroyed.
        view?.let {
            com.facebook.appevents.h_2.d(it).c(destinationId, null, null)
        }
    }

    /**
     * Override onAttach to make context available
     * in the lifecycle right on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // myActivity is only set when the host is a BaseActivity; otherwise reading it throws.
        if (context is BaseActivity) {
            myContext = context
            myActivity = context
        }
        // myContext is set for every host.
        myContext = context
    }

    companion object {
        fun navigateSafely(
            baseFragment: BaseFragment,
            actionId: Int,
            bundle: Bundle? = null
        ) {
            // Any exception from navigation is printed and dropped instead of thrown.
            try {
                Checks.findNavigator(baseFragment).c(actionId, bundle, null)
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
