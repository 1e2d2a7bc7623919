/*
 * Extension that ties flow collection to the fragment's view lifecycle.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects flow while the fragment's view is at least started, handing each value to action;
 * collection stops with the view and starts again when it is shown anew.
 */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: (T) -> Any?) {
    // viewLifecycleOwner throws while the fragment has no view, so this must be called between
    // onCreateView and onDestroyView.
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        // The collection is cancelled below STARTED, and the coroutine ends with the view.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}
