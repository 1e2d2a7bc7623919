package app.component;

import app.ads.AdTypeParser;
import app.config.SettingsModule;
import app.di.CachingProviders;
import app.di.Provider2;

public final class AppComponent implements AppGraph, app.reminder.ReminderEntryPoint, app.entry.ApplicationEntryPoint, app.scopes.ScopeBuilderEntryPoint, app.graph.Releasable {
  public final Provider2 providerOne;
  public final Provider2 providerTwo;
  public final Provider2 providerThree;
  public final Provider2 providerFour;
  public final Provider2 providerFive;
  public final Provider2 providerSix;
  public final Provider2 providerSeven;
  public final Provider2 providerEight;
  public final Provider2 providerNine;
  public final Provider2 providerTen;
  public final Provider2 providerEleven;
  public final Provider2 providerTwelve;
  public final Provider2 providerThirteen;
  public final AppComponent self;
  public final SettingsModule settings;
  public final AppModule appModule;
  public final AdTypeParser adTypeParser;

  /**
   * Each provider is given this component while it is still being constructed.
   */
  public AppComponent(AdTypeParser provider, AppModule module, SettingsModule settingsModule) {
    this.self = this;
    this.settings = settingsModule;
    this.appModule = module;
    this.adTypeParser = provider;
    // Field names do not follow case indices. For example, providerTwo uses case 0, providerNine
    // case 10 and providerTwelve case 8.
    this.providerOne = CachingProviders.cached(new ServiceProvider(this, 1));
    // ModuleProvider casts providerTwo to AppPreferences, providerThree to NetworkChecker and
    // providerThirteen to UpnpClient. Changing an index here changes what those casts receive.
    this.providerTwo = CachingProviders.cached(new ServiceProvider(this, 0));
    this.providerThree = CachingProviders.cached(new ServiceProvider(this, 2));
    this.providerFour = CachingProviders.cached(new ServiceProvider(this, 3));
    this.providerFive = CachingProviders.cached(new ServiceProvider(this, 4));
    this.providerSix = CachingProviders.cached(new ServiceProvider(this, 5));
    this.providerSeven = CachingProviders.cached(new ServiceProvider(this, 6));
    this.providerEight = CachingProviders.cached(new ServiceProvider(this, 7));
    this.providerNine = CachingProviders.cached(new ServiceProvider(this, 10));
    this.providerTen = CachingProviders.cached(new ServiceProvider(this, 9));
    this.providerEleven = CachingProviders.cached(new ServiceProvider(this, 11));
    this.providerTwelve = CachingProviders.cached(new ServiceProvider(this, 8));
    this.providerThirteen = CachingProviders.cached(new ServiceProvider(this, 12));
  }
}
