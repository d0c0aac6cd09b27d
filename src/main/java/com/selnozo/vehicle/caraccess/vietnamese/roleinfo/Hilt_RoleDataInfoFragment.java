/*
 * Base fragment for the role info screen that ties Hilt field injection to the fragment lifecycle.
 * Either onAttach overload first wraps the host context in a component-aware ContextWrapper, then
 * calls inject. inject asks the fragment component for its RoleDataInfoFragment entry point and
 * injects the subclass. The wrapper is built lazily and reused by getContext. onGetLayoutInflater
 * clones the inflater around a separate wrapper, so inflated views can reach the same component.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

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

public abstract class Hilt_RoleDataInfoFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Built on first attach from the raw host context and kept for the fragment's life; getContext
     * returns it in place of the raw context.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, together with componentContext. When true, getContext keeps returning the wrapper
     * even after super.getContext() has become null.
     */
    private boolean getContextFixDisabled;

    /**
     * Guards inject, so the component is asked to inject at most once, even when both onAttach
     * overloads run during one attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Attaching to a different activity fails here. A wrapper left from an earlier attach must
        // resolve to the same activity that is attaching now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Package-private, so only classes in this package can extend it; the function is passed
     * unchanged to BaseFragment.
     */
    Hilt_RoleDataInfoFragment(Function1 function) {
        super(function);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Both reads use super.getContext() to get the raw host context; calling this class's
            // getContext would re-enter ensureContextWrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The flag is set before the injector runs, so a re-entrant call returns without injecting
        // a second time.
        if (!injected) {
            injected = true;
            ((RoleDataInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((RoleDataInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the getContext fix is disabled
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // Creates the wrapper lazily if no attach has built it yet.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated from it find the fragment's component through
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
