/*
 * Wires Hilt injection into the lifecycle of the voucher-to-apply fragment. Either onAttach
 * overload builds a component-backed context wrapper once, then injects the fragment once, guarded
 * by the injected flag. getContext returns that wrapper instead of the host context.
 * onGetLayoutInflater clones the inflater into a wrapper, so views inflated by the fragment can
 * also reach the fragment component.
 */
package com.selnozo.companion.voucher.toapply;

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

public abstract class Hilt_VoucherToApplyFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Wrapper around the host context that carries this fragment's component. It is created on
     * first need and never reset here.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Makes inject a one-shot, so a second onAttach call does nothing.
     */
    private boolean injected = false;

    Hilt_VoucherToApplyFragment(Function1<LayoutInflater, VB> bindingInflater) {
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
        // Rejects reattaching to a different activity. A wrapper built for the first activity
        // would otherwise keep serving that activity's component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are computed together and only the first time. The flag therefore
            // reflects the context seen at the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so if injection throws it is not attempted
            // again.
            injected = true;
            ((VoucherToApplyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectVoucherToApplyFragment((VoucherToApplyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null, as the platform getContext does;
        // with it disabled, the stale wrapper is returned.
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
