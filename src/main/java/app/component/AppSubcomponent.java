package app.component;

import app.callback.DiscoveryCallback;
import app.collect.ReadOnlyMap;
import app.collect.SizeChecks;
import app.di.ClassMap;
import app.factory.IndexedFactory;
import app.mapbuilder.ReadOnlyMapBuilder;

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
    app.graph.Releasable {
  public final AppComponent appComponent;
  public final AppSubcomponent self;
  public final ScreenComponent scopeComponent;

  /**
   * Builds a new map and factory on every call. Nothing is cached between calls.
   */
  public final IndexedFactory buildFeatureRegistry() {
    ReadOnlyMap featuresToBeProvided;
    // The expected size must match the ten entries below. Adding or removing a key means changing
    // this number and the builder capacity together.
    SizeChecks.checkSize(10, "expectedSize");

    // Keys name the view model classes this component can create.
    ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder(10);
    builder.put("r9.b", true);
    builder.put("s9.f", true);
    builder.put("C9.i", true);
    builder.put("v9.q", true);
    builder.put("j9.i", true);
    builder.put("w9.d", true);
    builder.put("o9.j", true);
    builder.put("A9.q", true);
    builder.put("x9.a", true);
    builder.put("y9.c", true);

    // Every value is true, so only the presence of a key matters. The map cannot be changed once
    // built.
    featuresToBeProvided = builder.build();
    ClassMap delegateFactory = new ClassMap(featuresToBeProvided);
    ScreenComponent itsOwner = this.scopeComponent;
    AppComponent dagger = this.appComponent;
    // Passes both the root component and this subcomponent's screen component to the callback.
    DiscoveryCallback callback = new DiscoveryCallback(3, dagger, itsOwner);
    return new IndexedFactory(6, delegateFactory, callback);
  }

  public AppSubcomponent(AppComponent dagger, ScreenComponent ownerComponent) {
    // self is assigned first and always refers to this instance.
    this.self = this;
    this.appComponent = dagger;
    this.scopeComponent = ownerComponent;
  }
}
