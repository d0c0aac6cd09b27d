/*
 * Base for GLSelectChargePointActivity that requests field injection from the Hilt activity
 * component as soon as the activity has a context. The constructor registers a context-available
 * listener. When that listener fires, inject treats this activity as a component holder, fetches
 * the component as GLSelectChargePointActivity_GeneratedInjector and passes itself in. The
 * injected flag makes the request happen at most once per instance.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLSelectChargePointActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    private boolean injected = false;

    Hilt_GLSelectChargePointActivity(final Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super(bindingFactory);
        // Registering during construction makes injection happen when the context arrives, before
        // code that runs later in the lifecycle reads injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GLSelectChargePointActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Later calls return here, so fields are injected only once even if inject is reached
        // again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GLSelectChargePointActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLSelectChargePointActivity) UnsafeCasts.unsafeCast(this));
    }
}
