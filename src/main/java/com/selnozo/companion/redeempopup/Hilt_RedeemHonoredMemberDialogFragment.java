/*
 * Hilt base class for RedeemHonoredMemberDialogFragment: it wraps the fragment's context for its
 * Hilt component and injects the fragment's members once. Attaching runs the superclass onAttach,
 * creates the wrapper from the now-available context, records the getContext fix flag, then
 * injects. The wrapper is kept across attaches, and a later attach is allowed only to the same
 * activity. getContext returns the wrapper, or null while detached unless the fix is disabled.
 * Layout inflaters are cloned with a wrapper so inflated views reach the same component.
 */
package com.selnozo.companion.redeempopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * The layout inflate function for binding type VB is passed straight to BaseDialogFragment.
 */
public abstract class Hilt_RedeemHonoredMemberDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
    /**
     * Null until the first attach. After that it is never replaced, which is what the activity
     * check in onAttach(Activity) compares against.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper and never updated afterwards.
     */
    private boolean getContextFixDisabled;
    /**
     * Guards inject so that injection runs at most once for this instance, even if both onAttach
     * overloads run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when there is no wrapper. On a later attach it fails unless
        // the wrapper's activity is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    Hilt_RedeemHonoredMemberDialogFragment(Function1<LayoutInflater, VB> layoutInflate) {
        super(layoutInflate);
    }

    /**
     * Creates the wrapper only on the first call. super.getContext() must be non-null then, which
     * is why both onAttach overloads call this after super.onAttach.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is obtained through GeneratedComponentManagerHolder and treated as the
            // injector entry point. Both casts throw unless the object really has those types.
            RedeemHonoredMemberDialogFragment_GeneratedInjector injector = (RedeemHonoredMemberDialogFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
            RedeemHonoredMemberDialogFragment fragment = (RedeemHonoredMemberDialogFragment)UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }

    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the getContext fix is disabled
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            // When the fix is disabled and the fragment is detached, this still returns the
            // wrapper, creating it if needed.
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The new wrapper is built around the inflater rather than the fragment, and a fresh one
        // is made on every call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
