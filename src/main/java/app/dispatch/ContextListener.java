/*
 * Injects fields into the three screens that extend MultiActivityBase. When a screen's context
 * becomes available, the AppComponent is taken from the activity's generated subcomponent and
 * provider instances are copied into the screen's fields. The kind fixed at construction must
 * match the host's real class, because each branch casts the host to one screen type.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import analytics.FirebaseAnalyticsHelper;
import app.component.AppComponent;
import app.component.AppSubcomponent;
import app.settings.AppPreferences;
import app.splash.MultiActivityBase;

import com.utility.remotetv.ui.languagefirstopen.LanguageActivity2;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.splash.SplashActivity;

/**
 * Injects the {@code @Inject} fields of a {@link MultiActivityBase} screen once its context is
 * available, from the activity's component; kind names the screen: 7 splash, 21 language, 23 main.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object host;
    public final int kind;

    public ContextListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        MultiActivityBase<?> activity = (MultiActivityBase<?>) host;
        // Injection runs once per instance, even when the context becomes available again.
        if (activity.injected) {
            return;
        }
        // The flag is set before the switch, so a kind that throws below still leaves the activity
        // marked, and a later call does nothing.
        activity.injected = true;
        AppComponent component = ((AppSubcomponent) activity.generatedComponent()).appComponent;
        switch (kind) {
            case 7:
                ((SplashActivity) host).preferenceHelper = (AppPreferences) component.providerTwo.get();
                return;
            case 21:
                ((LanguageActivity2) host).preferenceHelper = (AppPreferences) component.providerTwo.get();
                return;
            case 23:
                MainActivity main = (MainActivity) host;
                // The main screen gets the settings first and then the analytics helper from
                // providerFive.
                main.preferenceHelper = (AppPreferences) component.providerTwo.get();
                main.firebaseAnalyticsHelper = (FirebaseAnalyticsHelper) component.providerFive.get();
                return;
            default:
                throw new IllegalStateException("No injection for kind " + kind);
        }
    }
}
