// Stand-in for the vendor ad wrapper's app-open manager of the native-splash screens (appopen.AppOpenManager),
// whose library is not served: it only remembers whether the splash has finished.
package appopen;

public final class AppOpenManager {
    private static AppOpenManager instance;
    private boolean splashFinished;

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public boolean isSplashFinished() {
        return splashFinished;
    }

    public void setSplashFinished(boolean finished) {
        this.splashFinished = finished;
    }
}
