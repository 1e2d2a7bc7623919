/*
 * Uses viewLifecycleOwner, which exists only while the fragment has a view, so call this once the
 * view exists.
 */
package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes liveData for as long as the fragment's view lives; null values are skipped.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value -> if (value != null) block(value) }
}
