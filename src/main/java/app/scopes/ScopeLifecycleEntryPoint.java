package app.scopes;

/** Gives the retained lifecycle of an activity's retained component. */
public interface ScopeLifecycleEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
