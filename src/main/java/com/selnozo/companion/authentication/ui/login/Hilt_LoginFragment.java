/*
 * Gives LoginFragment its Hilt fragment context and field injection. On attach it wraps the host
 * context in a fragment-scoped ContextWrapper once, then asks the fragment component to inject the
 * LoginFragment instance once. getContext returns that same wrapper, and onGetLayoutInflater
 * inflates views through its own wrapper, so views and callers see the Hilt context. The
 * contextWrapper and injected fields are shared by both onAttach overloads, so when both run for
 * one attach the second call changes nothing.
 */
package com.selnozo.companion.authentication.ui.login;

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

/**
 * VB is the view binding type passed through to BaseFragment; the package-private constructor
 * means only classes in this package can extend it.
 */
public abstract class Hilt_LoginFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Built lazily by ensureContextWrapper from the first context seen, and never reset in this
     * class.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read once alongside contextWrapper; when true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps inject to a single run per instance, even when both onAttach overloads fire for one
     * attach.
     */
    private boolean injected = false;

    Hilt_LoginFragment(Function1<LayoutInflater, VB> inflater) {
        super(inflater);

    }

    @Override
    public void onAttach(Context context) {
        // The parent attaches first; then the wrapper is built before injection so getContext
        // already returns the Hilt context while fields are being set.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Once a wrapper exists, the activity behind it must be the one now attaching; a different
        // activity makes checkState fail with this message.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Does work only while contextWrapper is null, so the wrapper and the flag both come from the
     * first context and later calls return at once.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets the flag before calling the component so a repeat call never injects twice; the cast
     * chain relies on this object being a LoginFragment whose component implements
     * LoginFragment_GeneratedInjector.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: detached, so super.getContext() is null, with disableGetContextFix false gives
        // null; with the flag true the old wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Covers a getContext call that comes before onAttach has built the wrapper.
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Clones the inflater so that views are inflated with the Hilt fragment context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This wrapper is built from the inflater and is separate from contextWrapper;
        // cloneInContext returns a new inflater and leaves the parent's one unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
