/*
 * Holds the state an activity keeps across configuration changes. That is one retained lifecycle
 * object, built lazily by SwitchingProvider case 0 and cached by DoubleCheck, and a builder that
 * makes a new AppSubcomponent for each activity instance.
 */
package app.component;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ScreenComponent implements app.scopes.ScopeEntryPoint, app.scopes.ScopeLifecycleEntryPoint, app.graph.Releasable, ActivityRetainedComponent {
  public final Provider provider;
  public final AppComponent component;
  public final ScreenComponent self;

  public ScreenComponent(AppComponent dagger) {
    this.self = this;
    this.component = dagger;
    this.provider = DoubleCheck.provider(new SwitchingProvider());
  }

  /** Builds the component of one activity instance. */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    final ScreenComponent owner = this;
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is ignored, since build needs only this component and its root.
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new AppSubcomponent(owner.component, owner);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Returns the same RetainedLifecycleImpl on every call for this component.
    return (ActivityRetainedLifecycle) provider.get();
  }
}
