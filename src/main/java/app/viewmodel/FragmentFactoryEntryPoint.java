package app.viewmodel;

/** Gives a fragment's view-model factory (Hilt's DefaultViewModelFactories.FragmentEntryPoint). */
public interface FragmentFactoryEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
