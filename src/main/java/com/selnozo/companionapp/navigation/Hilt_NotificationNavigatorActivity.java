/*
 * Base for NotificationNavigatorActivity that owns its Hilt activity component and injects the
 * activity's fields. A lazily created ActivityComponentManager supplies the component. A
 * context-available listener registered in the constructor triggers a one-time injection. onCreate
 * attaches saved-state extras to the component's SavedStateHandleHolder, and onDestroy clears that
 * holder. The default ViewModel factory is wrapped so Hilt can create injected ViewModels.
 */
package com.selnozo.companionapp.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationNavigatorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the double-checked locking in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_NotificationNavigatorActivity() {
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotificationNavigatorActivity.this.injectIfNeeded();
            }
        });
    }

    private void attachSavedStateHandle() {
        // The holder is assigned inside the && expression, so it is stored only when the
        // application holds a generated component. Otherwise the field stays null and onDestroy
        // skips clearing it. Extras are set only when the holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The null check runs once without the lock and again inside it, so two threads racing
        // here end up sharing one manager.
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
     * Protected so a subclass can supply a different manager; getComponentManager calls it on
     * first use.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a second listener call returns early instead of
        // injecting twice.
        this.injected = true;
        ((NotificationNavigatorActivity_GeneratedInjector) generatedComponent()).injectNotificationNavigatorActivity((NotificationNavigatorActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
