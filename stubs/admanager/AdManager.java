// Stand-in for the vendor ad wrapper's global ad state (admanager.AdManager), whose library is not served:
// it only remembers whether the user declined an update (the app-resume ad is then not shown).
package admanager;

public final class AdManager {
    private static AdManager instance;
    private boolean updateDeclined;

    private AdManager() {
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isUpdateDeclined() {
        return updateDeclined;
    }

    public void setUpdateDeclined(boolean declined) {
        this.updateDeclined = declined;
    }
}
