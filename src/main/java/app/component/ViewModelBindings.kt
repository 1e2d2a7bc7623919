package app.component

import androidx.lifecycle.W_2
import errors.ErrorMapper
import app.viewmodel.e_2
import la.a_2

/**
 * Each field gets its own ModuleProvider, told apart only by the third argument, 0 to 9, which
 * must stay distinct.
 */
class ViewModelBindings(val component: AppComponent, state: RetainedComponent, val owner: W_2) : e_2, a_2 {

    val preferenceStore = ModuleProvider(component, this, 0)
    val sharedPreferences = ModuleProvider(component, this, 1)
    val remoteDataSource = ModuleProvider(component, this, 2)
    val remoteTvRepository = ModuleProvider(component, this, 3)
    val commandRegistry = ModuleProvider(component, this, 4)
    val wifiDataSource = ModuleProvider(component, this, 5)
    val sessionRepository = ModuleProvider(component, this, 6)
    val keyMapRepository = ModuleProvider(component, this, 7)
    val apiService = ModuleProvider(component, this, 8)
    val dao = ModuleProvider(component, this, 9)

    fun initErrorMapper() {
        val app = component.appModule.app
        n3.c_2.d(app)
        ErrorMapper(app)
    }
}
