/*
 * Base for HostNavigationActivity that fills its fields through Hilt once a context is available.
 * The constructor passes the view-binding inflater to BaseActivity and registers a listener that
 * calls inject. inject casts this activity to a component holder, treats its component as the
 * HostNavigationActivity injector and injects the concrete subclass.
 */
package com.selnozo.companionapp.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_HostNavigationActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    private boolean injected;

    Hilt_HostNavigationActivity(Function1 inflate) {
        super(inflate);
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HostNavigationActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes injection happen once even if inject is called more than once, for
        // example by the listener and another caller.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HostNavigationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHostNavigationActivity((HostNavigationActivity) UnsafeCasts.unsafeCast(this));
    }
}
