package app.component;

import app.checks.Checks;
import app.di.Provider2;
import app.modelstore.ViewModelProviderImpl;
import app.perf.PerfConfig;
import app.viewmodel.MainThreadCallbackQueue;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SwitchingProvider implements Provider2 {
  public final int caseIndex;

  /**
   * The no-argument form always selects case 0.
   */
  public SwitchingProvider() {
    this.caseIndex = 0;
  }

  /**
   * The model store argument is not stored. Only id chooses the case.
   */
  public SwitchingProvider(ViewModelProviderImpl modelStore, int id) {
    this.caseIndex = id;
  }

  @Override
  public final Object get() {
    switch(this.caseIndex) {
      case 0:
        return new MainThreadCallbackQueue();
      case 1:
        PerfConfig instance = PerfConfig.getInstance();
        // Each singleton is checked for null before it is returned.
        Checks.requireNonNull(instance);
        return instance;
      case 2:
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        Checks.requireNonNull(manager);
        return manager;
      // Any index other than 0, 1 or 2 returns the session manager instead of failing.
      default:
        SessionManager sessionManager = SessionManager.getInstance();
        Checks.requireNonNull(sessionManager);
        return sessionManager;
    }
  }
}
