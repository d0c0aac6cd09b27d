/*
 * Wires Hilt injection into the lifecycle of the vehicle redeem fragment. Attaching creates a
 * component-carrying context wrapper once and runs injection once. getContext and the layout
 * inflater then expose that wrapper, so the fragment and its inflated views resolve dependencies
 * from the fragment component.
 */
package com.selnozo.companion.voucher.vehicleredeem;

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

public abstract class Hilt_VehicleRedeemFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Context wrapper bound to this fragment's component. It is null until the first attach or
     * getContext call, and kept afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Read at the same time the wrapper is built. It decides whether getContext may return the
     * wrapper after detachment.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject, so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    Hilt_VehicleRedeemFragment(Function1<LayoutInflater, VB> bindingInflater) {
        super(bindingInflater);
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

        ContextWrapper contextWrapper = componentContext;
        // The check passes on the first attach, because the wrapper is still null. Later attaches
        // must resolve to the same activity or an IllegalStateException is raised.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only set inside the null check, so a later attach with a different context does not
            // change the flag.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Marked before the component call, so a failing injection is not repeated by a second
            // attach.
            injected = true;
            ((VehicleRedeemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectVehicleRedeemFragment((VehicleRedeemFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A null host context with the fix enabled yields null. Otherwise the wrapper is built if
        // needed and returned, even when detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
