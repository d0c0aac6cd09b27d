/*
 * Wraps the fragment's context in a FragmentComponentManager context wrapper and runs field
 * injection once, on attach. Both onAttach overloads build the wrapper before calling inject, so
 * getContext and the layout inflater hand out the wrapped context. The injected flag stops a later
 * attach from injecting a second time.
 */
package com.selnozo.companion.feature.navigation.widget;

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

public abstract class Hilt_ReserveGuideDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {

    /**
     * Built lazily, only while null, from the base context, then reused; nothing in this class
     * sets it back to null.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_ReserveGuideDialogFragment(Function1 viewBinder) {
        super(viewBinder);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned even if a wrapper was built on
        // an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so repeat calls are no-ops. The casts
            // require this instance to be a ReserveGuideDialogFragment whose component implements
            // the injector interface.
            this.injected = true;
            ((ReserveGuideDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectReserveGuideDialogFragment((ReserveGuideDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater inflates views against a wrapper of this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or the existing wrapper resolves to the
        // activity now attaching.
        Preconditions.checkState(
                this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
