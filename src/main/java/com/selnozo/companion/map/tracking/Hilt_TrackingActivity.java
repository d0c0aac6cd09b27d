/*
 * Base class for TrackingActivity that runs Hilt field injection as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject, and the
 * injected flag keeps injection to one run per instance.
 */
package com.selnozo.companion.map.tracking;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TrackingActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    private boolean injected;

    Hilt_TrackingActivity(Function1<LayoutInflater, VB> function) {
        super(function);
        this.injected = false;
        // Registering in the constructor puts the listener in place before the activity is given
        // its context.
        registerContextListener();
    }

    private void registerContextListener() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so an injector call that fails is not
            // run a second time.
            injected = true;
            ((TrackingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrackingActivity((TrackingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
