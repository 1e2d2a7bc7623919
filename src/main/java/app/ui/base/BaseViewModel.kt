/*
 * Base class for view models that receive their data source and dispatcher after construction
 * rather than through it.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.data.DataManager
import kotlinx.coroutines.CoroutineDispatcher

/** A cast-screen view model that reads the app's data off the main thread. */
abstract class BaseViewModel : ViewModel() {
    /**
     * Reading either field before initialize throws UninitializedPropertyAccessException. The
     * private setters leave initialize as the one way to set them.
     */
    lateinit var dataManager: DataManager
        private set
    lateinit var scheduler: CoroutineDispatcher
        private set

    /** Called by ViewModelFactory right after construction. */
    fun initialize(dataManager: DataManager, scheduler: CoroutineDispatcher) {
        this.dataManager = dataManager
        this.scheduler = scheduler
    }
}
