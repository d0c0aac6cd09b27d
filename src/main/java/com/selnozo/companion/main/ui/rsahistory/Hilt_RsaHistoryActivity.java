/*
 * Base activity that wires dependency injection into the context-available callback, so
 * RsaHistoryActivity gets its members from its Hilt activity component before it is used. The
 * constructor passes the view-binding inflater up to BaseActivity and then registers the listener.
 */
package com.selnozo.companion.main.ui.rsahistory;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RsaHistoryActivity<VB extends ViewBinding>
    extends BaseActivity<VB> {

    /**
     * Marks that injection has run, so any later context callback or direct call returns at once.
     */
    private boolean injected = false;

    Hilt_RsaHistoryActivity (Function1<LayoutInflater, VB> inflater){
        super(inflater);
        
        registerContextListener();
    }

    private void registerContextListener(){
        // The callback fires once a context is attached, which is the earliest point the component
        // can be reached through this activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

   @Override
    protected void inject() {
        // The flag is checked and set before the lookup, so this instance is injected at most
        // once.
        if (injected) return;
        injected = true;
        ((RsaHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
            UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
            .injectActivity(
                UnsafeCasts.<RsaHistoryActivity>unsafeCast(this));
    }
}
