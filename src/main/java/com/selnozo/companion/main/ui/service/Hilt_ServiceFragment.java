/*
 * Base fragment that injects ServiceFragment from its Hilt fragment component on attach and
 * exposes a context wrapper bound to that component. Each onAttach overload creates the wrapper if
 * it is missing and then injects. The Activity overload first checks that a repeat attach targets
 * the same activity. getContext and onGetLayoutInflater hand out the wrapper, so inflated views
 * resolve dependencies through the fragment component.
 */
package com.selnozo.companion.main.ui.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ServiceFragment<VB extends ViewBinding>
    extends BaseFragment<VB> {

    /**
     * Created once from the host context and kept for the life of this fragment instance.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. It decides whether getContext returns null after the
     * host context is gone.
     */
    private boolean getContextFixDisabled;

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;

        // A wrapper built for an earlier activity must not serve a new one. The check passes only
        // when no wrapper exists yet or its activity matches the one attaching.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private boolean injected = false;
    Hilt_ServiceFragment(Function1<LayoutInflater, VB> inflater){
        super(inflater);
    }

    private void ensureContextWrapper() {
        // The first wrapper wins, and later calls leave both fields unchanged.
        if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (injected) return;
        // The flag is set before the component lookup, so injection runs at most once per
        // instance.
        injected = true;
        ((ServiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
            UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
            .injectFragment(
                UnsafeCasts.<ServiceFragment>unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix flag is disabled; then the cached
        // wrapper is returned.
        if (super.getContext() == null && !getContextFixDisabled){
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the original, so child views see the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
