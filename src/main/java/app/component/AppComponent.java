/*
 * Roots the object graph. The constructor stores three module objects and wraps thirteen
 * ServiceProvider cases in DoubleCheck providers, so each case runs at most once and later get
 * calls return the cached object. ScreenComponent and the view-model bindings reach those
 * providers through this instance. retainedComponentBuilder is where the per-activity retained
 * component is made.
 */
package app.component;

import app.ads.AdTypeParser;
import app.config.SettingsModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent implements AppGraph, app.reminder.ReminderEntryPoint, app.entry.ApplicationEntryPoint, app.scopes.ScopeBuilderEntryPoint, app.graph.Releasable {
  public final Provider providerOne;
  public final Provider providerTwo;
  public final Provider providerThree;
  public final Provider providerFour;
  public final Provider providerFive;
  public final Provider providerSix;
  public final Provider providerSeven;
  public final Provider providerEight;
  public final Provider providerNine;
  public final Provider providerTen;
  public final Provider providerEleven;
  public final Provider providerTwelve;
  public final Provider providerThirteen;
  public final AppComponent self;
  public final SettingsModule settings;
  public final AppModule appModule;
  public final AdTypeParser adTypeParser;

  /**
   * Passes this into every ServiceProvider, and the DoubleCheck wrappers defer each case until its
   * first get.
   */
  public AppComponent(AdTypeParser provider, AppModule module, SettingsModule settingsModule) {
    this.self = this;
    this.settings = settingsModule;
    this.appModule = module;
    this.adTypeParser = provider;
    this.providerOne = DoubleCheck.provider(new ServiceProvider(this, 1));
    this.providerTwo = DoubleCheck.provider(new ServiceProvider(this, 0));
    this.providerThree = DoubleCheck.provider(new ServiceProvider(this, 2));
    this.providerFour = DoubleCheck.provider(new ServiceProvider(this, 3));
    this.providerFive = DoubleCheck.provider(new ServiceProvider(this, 4));
    this.providerSix = DoubleCheck.provider(new ServiceProvider(this, 5));
    this.providerSeven = DoubleCheck.provider(new ServiceProvider(this, 6));
    this.providerEight = DoubleCheck.provider(new ServiceProvider(this, 7));
    // Field order does not follow case order: providerNine uses case 10, providerTen case 9 and
    // providerTwelve case 8, so check this constructor before relying on a field's name.
    this.providerNine = DoubleCheck.provider(new ServiceProvider(this, 10));
    this.providerTen = DoubleCheck.provider(new ServiceProvider(this, 9));
    this.providerEleven = DoubleCheck.provider(new ServiceProvider(this, 11));
    this.providerTwelve = DoubleCheck.provider(new ServiceProvider(this, 8));
    this.providerThirteen = DoubleCheck.provider(new ServiceProvider(this, 12));
  }

  /** Builds the retained component of one activity (kept across its configuration changes). */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    final AppComponent component = this;
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The saved-state holder is ignored, and build does not need it.
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build call creates a new ScreenComponent over this same root.
        return new ScreenComponent(component);
      }
    };
  }
}
