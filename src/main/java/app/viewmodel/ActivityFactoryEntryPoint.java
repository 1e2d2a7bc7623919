package app.viewmodel;

/** Gives an activity's view-model factory (Hilt's DefaultViewModelFactories.ActivityEntryPoint). */
public interface ActivityFactoryEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
