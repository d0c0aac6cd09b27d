/*
 * Base layout that, in its constructor, asks a lazily built Hilt view component to fill the fields
 * of HomeNoCarView through the HomeNoCarView_GeneratedInjector entry point. The manager is cached
 * after its first use. The injected flag keeps injection to once per instance.
 */
package com.selnozo.companion.main.widget.nocar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeNoCarView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_HomeNoCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            // Created on the first call, which comes from inject during construction, and reused
            // afterward.
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injection runs, so a repeat call returns at once. The cast below
        // assumes this object is a HomeNoCarView.
        this.injected = true;
        ((HomeNoCarView_GeneratedInjector) generatedComponent()).inject((HomeNoCarView) UnsafeCasts.unsafeCast(this));
    }
}
