package app.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ContextListener;
import app.tv.discovery.BaseActivity;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.languagefirstopen.LanguageActivity2;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.splash.SplashActivity;

/**
 * Shared base of the splash, language and main screens; {@code kind} picks
 * the layout and the context-available listener.
 */
public abstract class MultiActivityBase extends BaseActivity implements la.b {
    public boolean injected;
  
    public final int kind;
  
    public volatile ja.b componentManager;
  
    public w7.c_2 consentHelper;

    public final Object componentPublishLock;

    /**
     * kind picks the layout: 1 is the language screen, 2 is the main screen, and any other value
     * is the splash layout.
     */
    public MultiActivityBase(int i) {
        super(i == 1 ? R.layout.activity_language_2
                : i == 2 ? R.layout.activity_main
                : R.layout.splash_layout);
        this.kind = i;
        // The lock object is created in the constructor, so getComponentManager always has a
        // monitor to lock on.
        componentPublishLock = new Object();
        injected = false;
        // The cast in each branch must match the real subclass. A kind that does not match the
        // subclass throws ClassCastException during construction.
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ContextListener((LanguageActivity2) this, 21));
                return;
            case 2:
                addOnContextAvailableListener(new ContextListener((MainActivity) this, 23));
                return;
            default:
                addOnContextAvailableListener(new ContextListener((SplashActivity) this, 7));
                return;
        }
    }

    @Override
    public final Object a() {
        // Every kind forwards to the component manager, so the result does not depend on kind.
        switch (kind) {
            case 0:
                return getComponentManager().a();
            case 1:
                return getComponentManager().a();
            default:
                return getComponentManager().a();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every kind wraps the superclass's default factory in the same way.
        switch (kind) {
            case 0:
                return m2.a_2.d(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return m2.a_2.d(this, super.getDefaultViewModelProviderFactory());
            default:
                return m2.a_2.d(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The component manager is created lazily, only once. The field is volatile, so the unlocked
     * first read sees a fully built instance. The second check inside the lock stops two threads
     * from each creating one.
     */
    public final ja.b getComponentManager() {
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentPublishLock) {
                        if (componentManager == null) {
                            componentManager = new ja.b((Activity) this);
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentPublishLock) {
                        if (componentManager == null) {
                            componentManager = new ja.b((Activity) this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (componentPublishLock) {
                        if (componentManager == null) {
                            componentManager = new ja.b((Activity) this);
                        }
                    }
                }
                return componentManager;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (kind) {
            case 0:
                super.onCreate(bundle);
                Application application = getApplication();
                // consentHelper is assigned only when the application implements la.b. The
                // creation extras are stored only when p() returns true.
                if ((application instanceof la.b) && (consentHelper = getComponentManager().c()).p()) {
                    consentHelper.b = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            case 1:
                super.onCreate(bundle);
                Application application2 = getApplication();
                if ((application2 instanceof la.b) && (consentHelper = getComponentManager().c()).p()) {
                    consentHelper.b = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                Application application3 = getApplication();
                if ((application3 instanceof la.b) && (consentHelper = getComponentManager().c()).p()) {
                    consentHelper.b = getDefaultViewModelCreationExtras();
                    return;
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        w7.c_2 holder;
        switch (kind) {
            case 0:
                // super.onDestroy runs first, and then the extras stored in onCreate are released.
                // consentHelper is still null if onCreate skipped the assignment, hence the null
                // check.
                super.onDestroy();
                holder = this.consentHelper;
                if (holder != null) {
                    holder.b = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                holder = this.consentHelper;
                if (holder != null) {
                    holder.b = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                holder = this.consentHelper;
                if (holder != null) {
                    holder.b = null;
                    return;
                }
                return;
        }
    }
}
