/*
 * Adds Hilt member injection to StripePlugSurfingFragment on top of BasePaymentFragment. Whichever
 * onAttach overload runs first wraps the host context in a component-aware ContextWrapper. It then
 * calls inject, which asks the fragment's component for its
 * StripePlugSurfingFragment_GeneratedInjector and injects the fragment. The injected flag makes
 * repeated attaches inject only once. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the raw context, so lookups and inflated views reach the fragment's component.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.paymentkitui.ui.base.BasePaymentFragment;

public abstract class Hilt_StripePlugSurfingFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BasePaymentFragment<VM, VB> {
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;
    private boolean injected = false;

    Hilt_StripePlugSurfingFragment(Function1 bindingFactory) {
        super(bindingFactory);
    }

    /**
     * Builds the wrapper lazily on first need, so it must run once the base fragment has a
     * context; later calls reuse the same wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StripePlugSurfingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((StripePlugSurfingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach or after detach the base context is null, and unless the flag is set this
        // returns null instead of wrapping nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a context wrapped around it so that inflated views can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to another activity: an existing wrapper must belong to this
        // activity, which fails for a fragment kept across activity recreation.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
