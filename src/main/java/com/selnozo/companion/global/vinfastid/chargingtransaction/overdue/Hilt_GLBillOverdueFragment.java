/*
 * Base class for the overdue-bill fragment that injects it when attached. Each onAttach builds a
 * context wrapper bound to this fragment if none exists, then injects through
 * GLBillOverdueFragment_GeneratedInjector, at most once per instance. getContext and the layout
 * inflater hand out that wrapper in place of the bare host context.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue;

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

public abstract class Hilt_GLBillOverdueFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Built on the first attach or getContext call and kept afterwards, because nothing here
     * clears it.
     */
    private ContextWrapper componentContext;

    /**
     * Set together with the wrapper and false until then, so getContext returns null before the
     * first attach.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    Hilt_GLBillOverdueFragment(Function1 function) {
        super(function);
        injected = false;
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment through its generated injector, only once.
     */
    @Override
    protected void inject() {
        // The flag is set before the cast and call, so a repeat onAttach skips injection. The
        // object must implement GeneratedComponentManagerHolder, which this class does not declare
        // itself, or else the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((GLBillOverdueFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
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
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach because no wrapper exists yet; a later attach from another
        // activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null only while the superclass has no context and disableGetContextFix is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped for this fragment, so inflated views get that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
