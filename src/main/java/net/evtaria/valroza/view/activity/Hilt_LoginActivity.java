/*
 * Base activity that performs Hilt member injection for LoginActivity. The constructor registers a
 * listener that calls inject once the context is available; inject casts the activity component,
 * built lazily by getComponentManager, to LoginActivityInjector. The default ViewModel factory is
 * Hilt's activity factory, with the superclass factory passed in as the delegate.
 */
package net.evtaria.valroza.view.activity;

import listeners.LoginActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import util.ObjectUtils;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in getComponentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock for creating the manager, so concurrent first callers build only one.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated or re-entrant inject call does nothing.
     */
    public boolean injected = false;

    public Hilt_LoginActivity() {
        super();
        // Injection runs when the context becomes available, inside super.onCreate, so injected
        // members exist before the subclass's onCreate body runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager.
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked without the lock first so later calls skip locking; the second check inside
        // stops a waiting thread from building another manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and not final, so a subclass can supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((LoginActivityInjector)this.generatedComponent()).inject((LoginActivity) ObjectUtils.identity(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
