/*
 * Wires Hilt injection into the lifecycle of the vouchers fragment. Both attach overloads build a
 * context wrapper holding the fragment component once and then inject once. getContext and
 * onGetLayoutInflater hand out wrappers, so the fragment and inflated views resolve dependencies
 * from that component.
 */
package com.selnozo.companion.voucher.vouchers;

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

public abstract class Hilt_VouchersFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Holds the component-carrying wrapper once created. Later calls reuse it instead of wrapping
     * the host context again.
     */
    private ContextWrapper componentContext;
    /**
     * Captured once with the wrapper. When false, getContext returns null for a detached fragment.
     */
    private boolean disableGetContextFix;
    /**
     * One-shot flag that keeps inject from running the injector more than once.
     */
    private boolean injected = false;

    Hilt_VouchersFragment(Function1<LayoutInflater, VB> bindingInflater) {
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
        // Fails fast when the fragment attaches to a different activity than the one its existing
        // wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated in the same guarded block as the wrapper, so later calls skip this lookup.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set first, so a second attach, or an exception during injection, never triggers a
            // second injection.
            injected = true;
            ((VouchersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectVouchersFragment((VouchersFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the fix is enabled. Every other case
        // returns the wrapper, creating it if needed.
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
