/*
 * Adds Hilt injection to GLRsaMakeRequestFragment on top of HEREPositioningFragment. On attach it
 * wraps the host context in a Hilt component context, then injects the fragment once through the
 * fragment component's entry point. getContext and onGetLayoutInflater hand out that wrapped
 * context, so lookups and inflated views reach the fragment component.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.HEREPositioningFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLRsaMakeRequestFragment<VB extends ViewBinding> extends HEREPositioningFragment<VB> {
    private ContextWrapper componentContextWrapper;
    private boolean getContextFixDisabled;
    /**
     * Both onAttach overloads call inject, so this flag limits injection to the first call.
     */
    private boolean injected = false;

    Hilt_GLRsaMakeRequestFragment(Function1<? super LayoutInflater, ? extends VB> inflateBlock) {
        super(inflateBlock);
    }

    /**
     * Builds the wrapper only once; later calls keep the first one, and onAttach(Activity) relies
     * on that to detect a new host.
     */
    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; otherwise the state
        // check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    protected void inject() {
        if (this.injected) {return;}
        this.injected = true;
        ((GLRsaMakeRequestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLRsaMakeRequestFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override 
    public Context getContext() {
        // With no host context and the fix not disabled, return null instead of a stale wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }
}
