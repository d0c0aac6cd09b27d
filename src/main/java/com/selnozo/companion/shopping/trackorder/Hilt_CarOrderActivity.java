/*
 * Injects the concrete CarOrderActivity without overriding any lifecycle method. The constructor
 * registers a listener, and when the activity's context becomes available that listener calls
 * inject. inject asks the activity's component for CarOrderActivity_GeneratedInjector and fills in
 * the activity's members at most once.
 */
package com.selnozo.companion.shopping.trackorder;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CarOrderActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    Hilt_CarOrderActivity(final Function1<LayoutInflater, VB> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor, so injection is driven by the context becoming available
        // rather than by a later lifecycle call.
        registerContextListener();
    }

    /** Injects this activity once its context becomes available. */
    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a repeated context-available event, or a direct
            // call, does nothing.
            injected = true;
            ((CarOrderActivity_GeneratedInjector)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectCarOrderActivity(
                            UnsafeCasts.unsafeCast(this)
                    );
        }
    }

    private boolean injected = false;
}
