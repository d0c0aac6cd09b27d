/*
 * Base for HostSingleActivity that fills its fields through Hilt once a context is available. The
 * constructor passes the view-binding inflater to BaseActivity and registers a listener that calls
 * inject. inject casts this activity to a component holder, treats its component as the
 * HostSingleActivity injector and injects the concrete subclass.
 */
package com.selnozo.companionapp.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_HostSingleActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    private boolean injected;

    Hilt_HostSingleActivity(Function1 inflate) {
        super(inflate);
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HostSingleActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes injection happen once even if inject is called more than once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HostSingleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHostSingleActivity((HostSingleActivity) UnsafeCasts.unsafeCast(this));
    }
}
