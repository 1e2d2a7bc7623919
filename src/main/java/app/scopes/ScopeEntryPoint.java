package app.scopes;

/** Builds the component of an activity. */
public interface ScopeEntryPoint extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
