/*
 * Serves one activity. It keeps the root AppComponent and the activity's retained ScreenComponent,
 * builds the view-model factory from a fixed list of ten view-model class names, and makes a
 * FeatureComponent for each fragment. The factory's builder turns a SavedStateHandle into a
 * ViewModelBindings over the same root and retained component, so the view models of the activity
 * and of its fragments draw on the same singletons.
 */
package app.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Map;

public final class AppSubcomponent implements
    app.main.MainInjector,
    app.start.StartInjector,
    app.telrivik.listener.CastListenerEntryPoint,
    app.telrivik.listener.CastListenerInjector,
    app.telrivik.listener.CastListenerBinder,
    app.telrivik.listener.CastListenerInstaller,
    app.valbebex.ValbeBexInjector,
    app.mirroring.MirroringEntryPoint,
    app.mirroring.MirroringInjector,
    app.reminder.ReminderInjector,
    app.guide.GuideInjector,
    app.media.MediaInjector,
    app.language.LanguageEntryPoint,
    app.language.LanguageInjector,
    app.remote.RemoteInjector,
    app.dispatch.DispatchInjector,
    app.dorvaza.ui.DorvaZaInjector,
    app.devices.scanning.ScanningInjector,
    app.onboarding.OnboardingEntryPoint,
    app.onboarding.OnboardingInjector,
    app.splash.SplashEntryPoint,
    app.splash.SplashInjector,
    app.splash.ComponentEvent,
    app.viewmodel.ActivityFactoryEntryPoint,
    app.scopes.ChildScopeEntryPoint,
    app.graph.Releasable,
    dagger.hilt.android.components.ActivityComponent {
  public final AppComponent appComponent;
  public final AppSubcomponent self;
  public final ScreenComponent scopeComponent;

  /**
   * Builds a fresh factory on every call. It makes a map of the ten view-model names, a
   * Class-keyed view of that map, and a ViewModelComponentBuilder that captures this component's
   * root and retained parents.
   */
  public final InternalFactoryFactory buildFeatureRegistry() {
    Map<String, Boolean> featuresToBeProvided;

    // Keys name the view model classes this component can create.
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(10);
    // The map size of 10 matches the ten entries, so adding a view model means adding its name to
    // VIEW_MODEL_NAMES, adding a put here and raising this size.
    builder.put(VIEW_MODEL_NAMES[0], true);
    builder.put(VIEW_MODEL_NAMES[1], true);
    builder.put(VIEW_MODEL_NAMES[2], true);
    builder.put(VIEW_MODEL_NAMES[3], true);
    builder.put(VIEW_MODEL_NAMES[4], true);
    builder.put(VIEW_MODEL_NAMES[5], true);
    builder.put(VIEW_MODEL_NAMES[6], true);
    builder.put(VIEW_MODEL_NAMES[7], true);
    builder.put(VIEW_MODEL_NAMES[8], true);
    builder.put(VIEW_MODEL_NAMES[9], true);

    featuresToBeProvided = builder.build();
    // LazyClassKeyMap lets the factory look entries up by Class while the keys stay class-name
    // strings.
    Map<Class<?>, Boolean> delegateFactory = LazyClassKeyMap.of(featuresToBeProvided);
    ScreenComponent itsOwner = this.scopeComponent;
    AppComponent dagger = this.appComponent;
    ViewModelComponentBuilder callback = new ViewModelComponentBuilder() {
      private SavedStateHandle handle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Kept for build; if savedStateHandle is never called, handle stays null and is passed on
        // as null.
        this.handle = savedStateHandle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle argument is dropped, and ViewModelBindings receives only the root, the
        // retained component and the handle.
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelBindings(dagger, itsOwner, handle);
      }
    };
    // Hands the key map and the builder to Hilt's generated factory for InternalFactoryFactory.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(delegateFactory, callback);
  }

  /** The class names of the view models that ModuleProvider builds, in the order of its cases 0 to 9. */
  public static final String[] VIEW_MODEL_NAMES = {
    remotetype.ChangeTypeRemoteViewModel.class.getName(),
    app.device.ConnectedDeviceInfoViewModel.class.getName(),
    app.devices.scanning.TvListViewModel.class.getName(),
    app.discovery.DiscoveryViewModel.class.getName(),
    app.mirroring.MirroringViewModel.class.getName(),
    app.language.LanguageViewModel.class.getName(),
    app.remote.RemoteViewModel.class.getName(),
    app.dispatch.DispatchViewModel.class.getName(),
    app.devices.DevicesViewModel.class.getName(),
    settings.ui.SettingsViewModel.class.getName(),
  };

  /** The view-model factory of the activity's {@code by viewModels()}. */
  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The factory is not cached: each call returns a new one, and FeatureComponent calls
    // buildFeatureRegistry the same way.
    return buildFeatureRegistry();
  }

  /** Builds the component of one fragment of this activity. */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    final AppSubcomponent parent = this;
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is ignored, so every fragment gets an equivalent component.
        return this;
      }

      @Override
      public FragmentComponent build() {
        // The new FeatureComponent keeps this activity component as its parent, so fragment view
        // models use the activity's registry.
        return new FeatureComponent(parent.appComponent, parent);
      }
    };
  }

  /**
   * self points at this instance, as it does in AppComponent and ScreenComponent.
   */
  public AppSubcomponent(AppComponent dagger, ScreenComponent ownerComponent) {
    this.self = this;
    this.appComponent = dagger;
    this.scopeComponent = ownerComponent;
  }
}
