/*
 * Attaches the test drive dashboard fragment to its fragment component and injects it once. Both
 * onAttach overloads make the component context wrapper if it is missing and then call inject. The
 * Activity overload first checks that any existing wrapper belongs to the same activity.
 * getContext and onGetLayoutInflater return wrapped contexts, so callers and inflated views see
 * the fragment's component context.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.booking.dashboard.BaseDashboardAppointmentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestDriveDashboardFragment<Model> extends BaseDashboardAppointmentFragment<Model> {
    /**
     * Reused by every later getContext call until the fragment instance is gone.
     */
    private ContextWrapper componentContext;
    /**
     * Recorded together with the wrapper; it decides whether getContext returns the old wrapper
     * after the base context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper exists and its activity differs from the new activity, this fails. That
        // stops a fragment reattached to another activity from keeping the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both overloads may run for a single attach; the injected flag below keeps injection to
        // one call.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Only the first call creates the wrapper and records disableGetContextFix.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }




    @Override
    protected void inject() {
        // Only the first call after construction reaches the component; later attaches do not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((TestDriveDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDashboardFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null when detached, unless disableGetContextFix was true at wrapper creation; in that
        // case the old wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call makes a new wrapper around the inflater, so views inflated for this fragment
        // resolve against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
