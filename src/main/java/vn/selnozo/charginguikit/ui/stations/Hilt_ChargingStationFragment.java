/*
 * Base class between ChargingStationFragment and BaseChargingFragment that injects the fragment on
 * attach. Each onAttach overload builds a context wrapper and then calls inject, which reaches the
 * component by casting this to GeneratedComponentManagerHolder and runs at most once per instance.
 * getContext and onGetLayoutInflater then hand out wrapped contexts instead of the raw host
 * context.
 */
package vn.selnozo.charginguikit.ui.stations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseChargingFragment;

public abstract class Hilt_ChargingStationFragment<VM extends BaseViewModel,VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
    /**
     * Built once by ensureContextWrapper and reused; onAttach(Activity) also checks it to detect a
     * second attach to another activity.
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
        // Once a wrapper exists, the activity found behind it must be the one attaching now;
        // reattaching the same instance to a different activity fails this check.
        Preconditions.checkState(
                this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    Hilt_ChargingStationFragment(Function1 bindingInflater) {
        super(bindingInflater);
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChargingStationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ChargingStationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContextWrapper() {
        // The wrapper and disableGetContextFix are computed once and kept for the life of this fragment
        // instance.
        if (componentContext == null) {
            // Reads super.getContext(), not getContext(): the override below calls this method, so
            // using it here would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // With no host context and disableGetContextFix false, this acts like a detached fragment and
        // returns null instead of building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a fresh wrapper around the inflater, independent of componentContext,
        // and views inflated through the clone receive that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
