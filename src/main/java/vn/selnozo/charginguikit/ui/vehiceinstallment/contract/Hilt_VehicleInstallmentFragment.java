/*
 * Connects the fragment to the fragment-level dependency component. It wraps the host context,
 * hands that wrapper out from getContext and from the inflater, and injects the concrete
 * VehicleInstallmentFragment once. Both onAttach overloads build the wrapper before calling
 * inject. inject casts this fragment to GeneratedComponentManagerHolder and casts what it returns
 * to the injector interface.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_VehicleInstallmentFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> {

    /**
     * Wrapper around the host context. It is built by the first call to initComponentContext and
     * then kept, so every caller sees the same instance.
     */
    private ContextWrapper componentContext;

    /**
     * Set together with componentContext from FragmentGetContextFix. getContext reads it to decide
     * whether a fragment with no host context returns null.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, and this flag keeps member injection to a single run
     * per instance.
     */
    private boolean injected = false;

    Hilt_VehicleInstallmentFragment(Function1 factory) {
        super(factory);
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper. Later calls keep the old one even if the host
        // context has since changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a nested or repeated call returns at
            // once.
            injected = true;
            ((VehicleInstallmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VehicleInstallmentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the flag says otherwise
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this fragment see a context wrapped for this
        // fragment, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The condition holds when no wrapper exists yet, so a first attach always passes. It
        // fails when the kept wrapper belongs to a different activity, which happens when one
        // instance is attached to a second activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

}
