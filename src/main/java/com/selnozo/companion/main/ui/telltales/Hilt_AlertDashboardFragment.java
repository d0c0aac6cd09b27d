/*
 * Adds Hilt field injection to AlertDashboardFragment on top of BaseFragment. Attaching builds a
 * component-aware ContextWrapper once and then calls inject. inject casts this fragment to
 * GeneratedComponentManagerHolder and passes it to the AlertDashboardFragment_GeneratedInjector
 * taken from that component. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups through them reach the fragment's component. The null check on componentContext and the
 * injected flag turn repeated attach calls into no-ops.
 */
package com.selnozo.companion.main.ui.telltales;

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

public abstract class Hilt_AlertDashboardFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Built on the first attach and kept afterwards; getContext returns it in place of the host
     * context.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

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
        // Once a wrapper exists it must belong to the activity now passed in; attaching to a
        // different activity makes checkState throw.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    Hilt_AlertDashboardFragment(Function1 bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a second call, such as from the other onAttach
            // overload, does nothing.
            injected = true;
            AlertDashboardFragment_GeneratedInjector injector =
                    (AlertDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            AlertDashboardFragment alertDashboardFragment = (AlertDashboardFragment) UnsafeCasts.unsafeCast(this);
            injector.injectFragment(alertDashboardFragment);

        }
    }

    @Override
    public Context getContext() {
        // With the flag off, a fragment that has no host reports null, as a plain Fragment would,
        // rather than the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
