/*
 * Base view that, in its constructor, asks a lazily built Hilt view component to fill the fields
 * of MainBottomNavView through the MainBottomNavView_GeneratedInjector entry point. The component
 * manager is created on first use and then cached. The injected flag makes injection happen at
 * most once per instance.
 */
package com.selnozo.companion.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainBottomNavView extends BottomNavigationView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_MainBottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The first call happens inside the constructor by way of inject, and later calls reuse
        // the same manager.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // The false argument asks for a component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injection runs, so a repeat call returns at once. The cast below
        // assumes this object is a MainBottomNavView.
        this.injected = true;
        ((MainBottomNavView_GeneratedInjector) generatedComponent()).inject((MainBottomNavView) UnsafeCasts.unsafeCast(this));
    }
}
