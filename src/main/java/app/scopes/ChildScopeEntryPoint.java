package app.scopes;

/** Builds the component of a fragment (Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint). */
public interface ChildScopeEntryPoint extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
