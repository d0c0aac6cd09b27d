/*
 * Adds Hilt field injection to TelltalesActivity on top of BaseActivity. The constructor registers
 * an OnContextAvailableListener that calls inject. inject takes the
 * TelltalesActivity_GeneratedInjector from the activity's component holder and injects the
 * activity once, guarded by the injected flag.
 */
package com.selnozo.companion.main.ui.telltales;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TelltalesActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    private boolean injected = false;

    Hilt_TelltalesActivity(Function1 bindingInflater) {
        super(bindingInflater);
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor so the listener is in place before ComponentActivity
        // dispatches context availability during onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injection, so any later call to inject returns without injecting again.
            injected = true;
            TelltalesActivity_GeneratedInjector injector =
                    (TelltalesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            TelltalesActivity telltalesActivity = (TelltalesActivity) UnsafeCasts.unsafeCast(this);
            injector.injectActivity(telltalesActivity);

        }
    }
}
