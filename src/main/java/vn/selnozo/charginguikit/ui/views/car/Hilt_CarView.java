/*
 * FrameLayout base that injects CarView during construction: the ViewComponentManager is created
 * lazily on first use, and inject asks it for the component and injects this view, guarded by the
 * injected flag so it runs at most once.
 */
package vn.selnozo.charginguikit.ui.views.car;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager on first access
    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, (false));
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CarView_GeneratedInjector) generatedComponent()).inject((CarView) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_CarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs inside the superclass constructor, so CarView's fields are set before
        // CarView's own field initializers run; an initializer on an injected field would
        // overwrite the value.
        inject();
    }
}
