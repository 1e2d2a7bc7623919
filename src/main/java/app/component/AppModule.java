/*
 * Holds the App instance that AppComponent keeps as its appModule field.
 */
package app.component;

import com.utility.remotetv.App;

public final class AppModule {
  public final App app;

  public AppModule(App app) {
    this.app = app;
  }
}
