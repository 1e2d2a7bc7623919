// Stand-in for the vendor ad wrapper's app-resume manager (appopen.AppResumeManager), whose library is not
// served: it only remembers whether the full-screen native splash has been closed.
package appopen;

public final class AppResumeManager {
    private static AppResumeManager instance;
    private boolean nativeSplashClosed;

    private AppResumeManager() {
    }

    public static synchronized AppResumeManager getInstance() {
        if (instance == null) {
            instance = new AppResumeManager();
        }
        return instance;
    }

    public boolean isNativeSplashClosed() {
        return nativeSplashClosed;
    }

    public void setNativeSplashClosed(boolean closed) {
        this.nativeSplashClosed = closed;
    }
}
