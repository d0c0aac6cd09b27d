/*
 * Base class that hooks UnitSettingFragment into Hilt's fragment component on attach. Both
 * onAttach overloads first wrap the host context in a component-backed ContextWrapper. They then
 * call inject(), whose flag limits member injection to a single run. getContext returns the stored
 * wrapper, which this class never clears. onGetLayoutInflater clones the inflater with its own
 * fresh wrapper, so inflated views resolve through the component too.
 */
package com.selnozo.companion.settings.ui.unitsetting;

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

public abstract class Hilt_UnitSettingFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Null until the first ensureContextWrapper call and never cleared afterwards.
     * onAttach(Activity) treats null as the first attach and skips its activity comparison.
     */
    private ContextWrapper componentContext;

    /**
     * Captured together with the wrapper from the first host context. When true, getContext
     * returns the wrapper even once the fragment has no host context.
     */
    private boolean disableGetContextFix;

    /** Whether the Fragment has been injected with GeneratedInjector. */
    private boolean injected = false;

    Hilt_UnitSettingFragment(Function1<LayoutInflater, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Safe to repeat: the wrapper is built only once, and inject() ignores every call after
        // the first, so both attach overloads can run.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityHiltContext = componentContext;
        // Throws IllegalStateException when a wrapper already exists over another activity, for
        // example a retained fragment reattached to a new activity.
        Preconditions.checkState(
                activityHiltContext == null
                        || FragmentComponentManager.findActivity(activityHiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is created, so later host contexts never change the
            // flag.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Flag flips before injection starts, so the second onAttach path, or any later call,
            // skips injecting again.
            injected = true;
            ((UnitSettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this))
                    .generatedComponent())
                    .injectUnitSettingFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless disableGetContextFix is set. Otherwise it
        // returns the stored wrapper, creating it on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses a separate wrapper built around the inflater rather than componentContext, so views
        // inflated by this fragment get a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
