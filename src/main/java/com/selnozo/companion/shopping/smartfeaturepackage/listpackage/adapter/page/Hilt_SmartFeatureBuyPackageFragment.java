/*
 * Wires dependency injection into a view-binding fragment so the concrete
 * SmartFeatureBuyPackageFragment is injected when it attaches. Each onAttach overload first builds
 * a component-aware ContextWrapper around the host context if none exists, then calls inject. The
 * wrapper is built once and cached in componentContext. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater with a wrapped context, so views inflated by the
 * fragment reach the same component. The injected flag keeps injection to a single pass, even
 * though both attach paths call inject.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page;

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

public abstract class Hilt_SmartFeatureBuyPackageFragment<VB extends ViewBinding>
        extends BaseFragment<VB> {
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
        // Rejects reattachment to a different activity: once a wrapper exists, the activity it
        // wraps must be the one passed here, otherwise checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    Hilt_SmartFeatureBuyPackageFragment(final Function1<LayoutInflater, VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same host context at the moment the wrapper is first
            // built, and getContext consults it afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // The flag is set before the injector call, so a second onAttach, or any re-entrant call,
        // returns without injecting again.
        if (!injected) {
            injected = true;
            ((SmartFeatureBuyPackageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSmartFeatureBuyPackageFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null and this returns null, unless
        // the flag is disabled; in that case the wrapper cached from an earlier attach is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets layouts inflated through this inflater resolve the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;
}
