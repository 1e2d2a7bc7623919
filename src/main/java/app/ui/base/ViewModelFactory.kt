/*
 * Builds the ViewModels for BaseActivity. The requested class is matched against three known
 * types, and the match is built with no arguments. If it extends BaseViewModel, it is initialized
 * with the factory's data manager and dispatcher before being returned.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher
import app.sellero.ConnectViewModel
import app.telrivik.photo.CastPhotoViewModel
import app.data.DataManager
import app.remote.RemoteViewModel
import com.utility.remotetv.ui.telrivik1.database.AppDatabase

class ViewModelFactory(
    private val dataManager: DataManager,
    private val scheduler: CoroutineDispatcher,
    appDatabase: AppDatabase?
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when {
            // isAssignableFrom also matches supertypes. A request for ViewModel itself would
            // therefore yield a ConnectViewModel, because this branch is checked first.
            modelClass.isAssignableFrom(ConnectViewModel::class.java) -> {
                ConnectViewModel()
            }
            modelClass.isAssignableFrom(CastPhotoViewModel::class.java) -> {
                CastPhotoViewModel()
            }
            modelClass.isAssignableFrom(RemoteViewModel::class.java) -> {
                RemoteViewModel()
            }
            else -> {
                // Every other class fails here, so each new ViewModel type needs its own branch
                // above.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }

        if (viewModel is BaseViewModel) {
            viewModel.initialize(dataManager, scheduler)
        }

        // This unchecked cast holds because each branch builds an instance of modelClass or a
        // subtype of it.
        return viewModel as T
    }
}
