/*
 * Gives SmartFeatureManagePackageFragment its injection hooks on top of BaseFragment. Attaching,
 * through either onAttach overload, lazily creates a ContextWrapper bound to this fragment's
 * component and then injects the concrete fragment through
 * SmartFeatureManagePackageFragment_GeneratedInjector. The wrapper lives in componentContext, and
 * it is reused by getContext and by the cloned LayoutInflater from onGetLayoutInflater. The
 * injected field limits injection to once per fragment instance.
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

public abstract class Hilt_SmartFeatureManagePackageFragment<VB extends ViewBinding>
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
        // If a wrapper was already built, the activity found behind it must be this activity; a
        // fragment attached again to another activity fails here instead of keeping a stale
        // component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    Hilt_SmartFeatureManagePackageFragment(final Function1<LayoutInflater, VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // disableGetContextFix is captured only alongside the first wrapper, since both
            // assignments sit inside the null check.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Marked before injecting, so repeated attach calls skip the component lookup.
            injected = true;
            ((SmartFeatureManagePackageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSmartFeatureManagePackageFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true it returns the previously cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater carries a wrapper tied to this fragment, so inflated views can be
        // injected from its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;
}
