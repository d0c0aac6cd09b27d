/*
 * Hilt base class for RedeemConfirmDialogFragment: it supplies the fragment's Hilt context and
 * runs field injection once, when the fragment is first attached. Each onAttach calls the
 * superclass first, then builds the component context wrapper, then injects. That order matters
 * because the wrapper is built from the fragment's own context, which exists only after attaching.
 * getContext and onGetLayoutInflater both hand out context wrappers tied to this fragment, so code
 * that reads the context or inflates views through them works with the fragment's component rather
 * than the raw host context.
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
 * VB is the view binding type; the inflate function goes unchanged to BaseDialogFragment.
 */
public abstract class Hilt_RedeemConfirmDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
    /**
     * Built once on the first attach and then reused, including across later attaches to the same
     * activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is first built, and used by getContext to decide what to return
     * while the fragment is detached.
     */
    private boolean getContextFixDisabled;
    /**
     * Set before injection starts, so later inject calls, such as the second onAttach overload
     * during one attach, do nothing.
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
        // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
        // different activity fails here before any injection.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    Hilt_RedeemConfirmDialogFragment(Function1<LayoutInflater, VB> layoutInflate) {
        super(layoutInflate);
    }

    /**
     * Does nothing once the wrapper exists, so the context captured on the first attach wins. It
     * must run after super.onAttach, while super.getContext() is non-null.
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
            // The casts only succeed if the running object implements
            // GeneratedComponentManagerHolder and is a RedeemConfirmDialogFragment. Otherwise a
            // ClassCastException is thrown after injected is already true.
            RedeemConfirmDialogFragment_GeneratedInjector injector = (RedeemConfirmDialogFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
            RedeemConfirmDialogFragment fragment = (RedeemConfirmDialogFragment) UnsafeCasts.unsafeCast(this);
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
            // May create the wrapper if getContext is called before onAttach while the fix is
            // disabled.
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper around it, so views inflated through it
        // resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
