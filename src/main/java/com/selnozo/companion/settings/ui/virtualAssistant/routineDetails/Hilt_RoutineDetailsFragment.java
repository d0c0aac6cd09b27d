/*
 * Base class for the routine details fragment that connects it to Hilt. On attach it wraps the
 * host context once in a component-aware wrapper, then injects the fragment's members through its
 * fragment component. The injected flag makes injection run at most once across both onAttach
 * overloads. getContext hands out the same wrapper, and layout inflaters are cloned onto a Hilt
 * wrapper so views inflated from them can reach the same component.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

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

public abstract class Hilt_RoutineDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Created lazily and never cleared; stays null until the first attach, or a getContext call,
     * reaches ensureContextWrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment the wrapper is made; when true, getContext
     * returns the wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;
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
        // Rejects reattachment to a different activity: once a wrapper exists, its activity must
        // be the one passed in, or the check fails with this message.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    Hilt_RoutineDetailsFragment(Function1<? super android.view.LayoutInflater, ? extends VB> layoutInflater) {
        super(layoutInflater);
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Relies on super.onAttach having run first so super.getContext() is the host; the
            // wrapper and the flag are set together only on this first pass.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set before injecting so a second onAttach call skips injection.
            this.injected = true;
            ((RoutineDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((RoutineDetailsFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // While detached this returns null, as a plain fragment would, unless the flag turned this
        // check off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
