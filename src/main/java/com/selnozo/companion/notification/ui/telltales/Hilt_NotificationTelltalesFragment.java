/*
 * Connects NotificationTelltalesFragment to Hilt. On attach, it wraps the base context in a
 * fragment-component context stored in componentContext. It then injects the subclass through the
 * fragment component, at most once per instance. getContext() hands out the cached wrapper. The
 * layout inflater is cloned onto another component-backed wrapper so inflated views see the
 * component. Each onAttach overload runs ensureContextWrapper() first, then inject().
 */
package com.selnozo.companion.notification.ui.telltales;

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
 * The package-private constructor passes the view-binding inflate function on to BaseFragment.
 */
public abstract class Hilt_NotificationTelltalesFragment<VB extends ViewBinding> extends BaseFragment<VB> {


    /**
     * Set on first use by ensureContextWrapper() and reused afterwards; nothing in this class
     * clears it.
     */
    private ContextWrapper componentContext;
    /**
     * Keeps inject() to a single run even if both onAttach overloads fire or the fragment is
     * attached again.
     */
    private boolean injected = false;
    // Whether Hilt's fragment getContext() fix is disabled.
    private boolean disableGetContextFix;

    Hilt_NotificationTelltalesFragment(Function1<LayoutInflater, VB> function) {
        super(function);
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NotificationTelltalesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectFragment((NotificationTelltalesFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public Context getContext() {
        // Until the first attach the flag is false, so this yields null instead of wrapping a null
        // context. After detach it yields null unless the fix is disabled, in which case the old
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    /**
     * Only the first call does work. The flag is taken from the same base context used to build
     * the wrapper.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // Rejects an attach to a different activity than the one the cached wrapper was built for.
        // With no wrapper yet, the check always passes.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context bound to this fragment's component instead of
        // the bare inflater context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
