/*
 * Attaches Dagger Hilt injection to a BaseFragment subclass. On the first attach it wraps the host
 * context in a fragment ContextWrapper, then injects the fragment's members once through
 * InvoiceBusinessFragment_GeneratedInjector, taken from the component. getContext returns that
 * cached wrapper, and onGetLayoutInflater clones the inflater onto a fresh wrapper, so both
 * callers and inflated views resolve through this fragment's component.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invocebusiness;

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

public abstract class Hilt_InvoiceBusinessFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Null until the first attach or getContext call, then kept for the life of this instance.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the host context only once, at the moment the wrapper is created.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Guards a reattached fragment: if the wrapper was built on activity A and the fragment
        // now attaches to activity B, findActivity returns A, so checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple " + "times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    Hilt_InvoiceBusinessFragment(Function1<LayoutInflater, VB> bindingFactory) {
        super(bindingFactory);
    }

    /**
     * Both onAttach overloads may run for one attach. The null check makes the second call, and
     * any later getContext call, keep the first wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before injecting, so a second inject call from the other onAttach
            // path does nothing.
            InvoiceBusinessFragment_GeneratedInjector injector = ((InvoiceBusinessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            InvoiceBusinessFragment fragment = (InvoiceBusinessFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }

    }

    @Override
    public Context getContext() {
        // When detached this returns null unless disableGetContextFix is set; otherwise it returns the
        // wrapper cached at the first attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call instead of reusing contextWrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }
}
