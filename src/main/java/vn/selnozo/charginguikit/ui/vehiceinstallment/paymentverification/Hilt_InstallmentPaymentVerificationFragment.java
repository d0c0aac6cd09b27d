/*
 * Connects InstallmentPaymentVerificationFragment to the fragment-level dependency component. It
 * wraps the host context once, returns that wrapper from getContext and from a cloned layout
 * inflater, and injects the concrete fragment a single time. Both onAttach overloads build the
 * wrapper first and then call inject, which goes through casts to GeneratedComponentManagerHolder
 * and to the injector interface.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseChargingFragment;

public abstract class Hilt_InstallmentPaymentVerificationFragment<VM extends com.selnozo.companion.core.base.BaseViewModel, VB extends androidx.viewbinding.ViewBinding> extends BaseChargingFragment<VM, VB> {

    /**
     * Context wrapper shared by getContext and the attach paths. It is created by the first
     * initComponentContext call and reused from then on.
     */
    private ContextWrapper componentContext;

    /**
     * Read by getContext when the fragment has no host context, to pick between returning null and
     * returning the wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * Keeps injection to one run, since both onAttach overloads and any direct call route through
     * inject.
     */
    private boolean injected = false;

    Hilt_InstallmentPaymentVerificationFragment(Function1<? super android.view.LayoutInflater, ? extends VB> function) {
        super(function);
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper, so a later attach to a new context keeps the old
        // one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is raised before injecting, so a second or nested call is a no-op.
            injected = true;
            ((InstallmentPaymentVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InstallmentPaymentVerificationFragment) UnsafeCasts.unsafeCast(this));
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
        // The inflater is cloned with this fragment's wrapper so inflated views resolve
        // dependencies through the fragment, not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Holds on a first attach because the wrapper is still null. If the kept wrapper's
        // activity is not the one passed in, the check fails with the retained-fragment message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

}
