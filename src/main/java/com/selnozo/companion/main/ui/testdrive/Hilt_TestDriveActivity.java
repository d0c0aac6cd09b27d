/*
 * Injects a test drive activity's dependencies once, as soon as its context becomes available. The
 * constructor passes the binding factory to BaseActivity and registers a context listener. That
 * listener calls inject, which casts the activity to GeneratedComponentManagerHolder, takes its
 * component as the TestDriveActivity injector and injects this activity. The injected flag makes
 * any later call do nothing.
 */
package com.selnozo.companion.main.ui.testdrive;

import android.content.Context;

import android.view.LayoutInflater;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TestDriveActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    /**
     * Set on the first inject call and never cleared, so injection happens at most once per
     * activity instance.
     */
    private boolean injected = false;

    Hilt_TestDriveActivity(Function1<? super LayoutInflater, VB> bindingFactory) {
        super(bindingFactory);
        // The listener is registered in the constructor so that it exists before the activity's
        // context becomes available.
        _registerContextListener();
    }

    private void _registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    @Override
    protected void inject() {
        // The listener and any direct call both go through this check, so only the first call
        // reaches the component.
        if (!injected) {
            injected = true;
            ((TestDriveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTestDriveActivity(UnsafeCasts.unsafeCast(this));
        }
    }


}
