/*
 * Supplies an object chosen by caseIndex on each get: a new RetainedLifecycleImpl for 0, and
 * otherwise the shared instance of ConfigResolver, RemoteConfigManager or SessionManager.
 */
package app.component;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SwitchingProvider implements Provider<Object> {
  public final int caseIndex;

  public SwitchingProvider() {
    // ScreenComponent uses this no-argument form, which gives case 0.
    this.caseIndex = 0;
  }

  public SwitchingProvider(FirebasePerformanceModule modelStore, int id) {
    // The module argument is not stored; only the index matters.
    this.caseIndex = id;
  }

  @Override
  public final Object get() {
    switch(this.caseIndex) {
      case 0:
        return new RetainedLifecycleImpl();
      case 1:
        ConfigResolver instance = ConfigResolver.getInstance();
        // checkNotNull throws a NullPointerException if getInstance returns null.
        Preconditions.checkNotNull(instance);
        return instance;
      case 2:
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        Preconditions.checkNotNull(manager);
        return manager;
      // Any index other than 0, 1 or 2 lands here.
      default:
        SessionManager sessionManager = SessionManager.getInstance();
        Preconditions.checkNotNull(sessionManager);
        return sessionManager;
    }
  }
}
