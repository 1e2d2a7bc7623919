/*
 * Gives three activity subclasses, chosen by kind (1 for the language screen, 2 for main, any
 * other value for splash), one shared Hilt setup. The constructor picks the layout and registers a
 * context-available listener that casts this to the matching subclass. The component manager is
 * created lazily, at most once, under a lock. onCreate takes the saved-state holder from that
 * manager and may set its extras, and onDestroy clears the holder. Every switch after the
 * constructor runs the same steps for every kind.
 */
package app.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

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
public abstract class MultiActivityBase<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * Set to false in the constructor.
     */
    public boolean injected;
  
    /**
     * Read by the constructor and by every switch below; it must match the concrete subclass, or
     * the constructor's cast throws ClassCastException.
     */
    public final int kind;
  
    /**
     * Volatile so that a thread which sees it as non-null also sees the manager fully built, which
     * the double-checked locking in getComponentManager relies on.
     */
    public volatile ActivityComponentManager componentManager;
  
    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager, so it can
     * stay null, which onDestroy checks.
     */
    public SavedStateHandleHolder consentHelper;

    /**
     * Lock that getComponentManager holds while it creates componentManager.
     */
    public final Object componentPublishLock;

    public MultiActivityBase(int i) {
        // Layout by kind: 1 gives activity_language_2, 2 gives activity_main, and 0 or any other
        // value (for example 5) gives splash_layout.
        super(i == 1 ? R.layout.activity_language_2
                : i == 2 ? R.layout.activity_main
                : R.layout.splash_layout);
        this.kind = i;
        componentPublishLock = new Object();
        injected = false;
        // Each branch casts this to its subclass and passes a fixed number to ContextListener.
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
    public final Object generatedComponent() {
        // Every kind returns the component of the same lazily created manager.
        switch (kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so view models can be
        // injected.
        switch (kind) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentPublishLock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentPublishLock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (componentPublishLock) {
                        if (componentManager == null) {
                            componentManager = new ActivityComponentManager((Activity) this);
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
                // Short-circuit: the holder is fetched and stored only if the application is a
                // GeneratedComponentManager, and setExtras runs only when that holder reports
                // isInvalid().
                if ((application instanceof GeneratedComponentManager) && (consentHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    consentHelper.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            case 1:
                super.onCreate(bundle);
                Application application2 = getApplication();
                if ((application2 instanceof GeneratedComponentManager) && (consentHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    consentHelper.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                Application application3 = getApplication();
                if ((application3 instanceof GeneratedComponentManager) && (consentHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    consentHelper.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        // The holder is cleared only after super.onDestroy, and only if onCreate stored one.
        SavedStateHandleHolder holder;
        switch (kind) {
            case 0:
                super.onDestroy();
                holder = this.consentHelper;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                holder = this.consentHelper;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                holder = this.consentHelper;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
        }
    }
}
