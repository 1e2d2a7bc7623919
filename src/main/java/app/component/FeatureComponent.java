/*
 * Serves one fragment, holding the root AppComponent and the activity's AppSubcomponent that
 * AppSubcomponent.fragmentComponentBuilder passes in.
 */
package app.component;

public final class FeatureComponent implements app.cast.fragment.CastFragmentInjector, app.items.ItemInjector, app.connected.ConnectedInjector, tv.connect.ConnectInjector, app.controller.ControllerEntryPoint, app.controller.ControllerInjector, app.discovery.DiscoveryEntryPoint, app.discovery.DiscoveryInjector, app.discovery.DiscoveryBinder, app.locale.LocaleInjector, settings.ui.SettingsInjector, app.panels.PanelEntryPoint, app.panels.PanelInjector, app.dispatch.DispatchEntryPoint, app.viewmodel.FragmentFactoryEntryPoint, app.graph.Releasable, dagger.hilt.android.components.FragmentComponent {
  /**
   * The activity component, whose scopeComponent and appComponent back the view models built for
   * this fragment.
   */
  public final AppSubcomponent parent;
  public final AppComponent component;

  public FeatureComponent(AppComponent dagger, AppSubcomponent parentComponent) {
    this.component = dagger;
    this.parent = parentComponent;
  }

  /** The fragment's view models come from the same factory as its activity's. */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the parent, which builds a new factory on each call over the same root and
    // retained components.
    return parent.buildFeatureRegistry();
  }
}
