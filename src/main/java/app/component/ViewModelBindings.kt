/*
 * Acts as the per-screen view model component that Hilt's factory queries, holding ten
 * ModuleProvider instances and exposing them as a map from view model class to provider. Map keys
 * come from AppSubcomponent.VIEW_MODEL_NAMES, matched to providers by position, and
 * LazyClassKeyMap resolves those names to classes on lookup. The state argument is accepted but
 * not stored.
 */
package app.component

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import javax.inject.Provider

class ViewModelBindings(@JvmField val component: AppComponent, state: ScreenComponent, @JvmField val owner: SavedStateHandle) : ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {

    /**
     * The index given to each ModuleProvider selects what it builds, and the list in
     * getHiltViewModelMap follows this declaration order.
     */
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
        Preconditions.checkNotNullFromProvides(app)
        app.applicationContext
    }

    /**
     * The view models this component builds, keyed by class name in the order of the providers
     * above (the same names as AppSubcomponent.buildFeatureRegistry()).
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // Entries must line up with VIEW_MODEL_NAMES one for one; a shorter names list leaves
        // providers unmapped, while a longer one fails with IndexOutOfBoundsException.
        val providers = listOf(
            preferenceStore, sharedPreferences, remoteDataSource, remoteTvRepository, commandRegistry,
            wifiDataSource, sessionRepository, keyMapRepository, apiService, dao
        )
        val builder = MapBuilder.newMapBuilder<String, Provider<ViewModel>>(providers.size)
        AppSubcomponent.VIEW_MODEL_NAMES.forEachIndexed { i, name -> builder.put(name, providers[i] as Provider<ViewModel>) }
        return LazyClassKeyMap.of(builder.build())
    }

    /** No view model here takes assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
