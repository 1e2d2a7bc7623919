package app.component;

import app.di.CachingProviders;
import app.di.Provider2;

public final class ScreenComponent implements app.scopes.ScopeEntryPoint, app.scopes.ScopeLifecycleEntryPoint, app.graph.Releasable {
  public final Provider2 provider;
  public final AppComponent component;
  public final ScreenComponent self;

  public ScreenComponent(AppComponent dagger) {
    this.self = this;
    this.component = dagger;
    // The provider always uses case 0 of SwitchingProvider, the main-thread callback queue.
    this.provider = CachingProviders.cached(new SwitchingProvider());
  }
}
