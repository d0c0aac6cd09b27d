/*
 * Base class for the tracking fragment, built on HEREPositioningFragment, that hooks Hilt field
 * injection into attach. Each onAttach overload builds a context wrapper bound to this fragment
 * once and then injects, and the injected flag keeps injection to one run. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment so that component lookups go
 * through it. A repeat attach by Activity must resolve to the activity behind the existing
 * wrapper, or the state check fails.
 */
package com.selnozo.companion.map.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.HEREPositioningFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TrackingFragment<VB extends ViewBinding> extends HEREPositioningFragment<VB> {
    /**
     * Null until first attach; once built it is never replaced, even across later attaches.
     */
    private ContextWrapper contextWrapper;

    /**
     * Taken from the base context together with the wrapper; when true, getContext hands back the
     * wrapper even if the base context is null.
     */
    private boolean getContextFixDisabled;
    /**
     * Makes inject do nothing after its first run.
     */
    private boolean injected;

    Hilt_TrackingFragment(Function1<LayoutInflater, VB> function) {
        super(function);
        this.injected = false;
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // The existing wrapper belongs to the first activity, so reattaching to another one would
        // leave the fragment's component pointing at the wrong host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is used, rather than the overridden getContext, so that the wrapper
            // wraps the raw host context and not itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Setting the flag first means an injector call that throws is not repeated. The entry
            // point is reached through this instance's generated component, cast to the fragment's
            // injector interface.
            injected = true;
            ((TrackingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrackingFragment((TrackingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context unless the get-context fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater copy carries a wrapper around the parent inflater, so views created by this
        // fragment can resolve its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
