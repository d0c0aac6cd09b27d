/*
 * Hooks the remote control activation fragment into Hilt's fragment component. On attach, it wraps
 * the host context in a component-aware ContextWrapper and then injects the concrete
 * NotificationRemoteControlActivationFragment once. getContext and onGetLayoutInflater both return
 * that wrapper, so callers and inflated views share one component context. Both onAttach overloads
 * build the wrapper before calling inject.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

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

public abstract class Hilt_NotificationRemoteControlActivationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Both onAttach overloads call inject; this flag keeps member injection to a single run.
     */
    private boolean injected;

    /**
     * Built on the first attach or getContext call that finds it null, then reused; no code path
     * resets it.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with componentContext. When it is false, getContext returns null while the
     * fragment lacks a real context.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, its activity must match the activity now attaching; otherwise
        // checkState throws with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        inject();
    }

    /**
     * Package-private constructor that forwards init to BaseFragment and starts with injection not
     * yet done.
     */
    Hilt_NotificationRemoteControlActivationFragment(final Function1 init) {
        super(init);
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed inside the same null guard, so it is set once, together with the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any repeated call sees it as true and
            // skips injection.
            injected = true;
            ((NotificationRemoteControlActivationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationRemoteControlActivationFragment((NotificationRemoteControlActivationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null and the flag is false, so null is
        // returned instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        this.ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component wrapper, so views inflated here carry this
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
