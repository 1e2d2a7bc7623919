package app.scopes;

/** Builds the retained component of an activity. */
public interface ScopeBuilderEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
