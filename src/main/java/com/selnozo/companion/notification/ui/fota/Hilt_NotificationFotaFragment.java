/*
 * Hooks a BaseFragment into Hilt injection. Each onAttach first builds one component context
 * wrapper, then injects the fragment through NotificationFotaFragment_GeneratedInjector, and the
 * injection happens only once. The wrapper, the getContext flag read alongside it, and the
 * injected flag are set on first use and never reset. getContext hands out that cached wrapper
 * instead of the host context. onGetLayoutInflater clones each inflater onto a new wrapper, so
 * inflated views also see the fragment's component context.
 */
package com.selnozo.companion.notification.ui.fota;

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

public abstract class Hilt_NotificationFotaFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_NotificationFotaFragment(Function1<LayoutInflater, VB> bindingFactory) {
        super(bindingFactory);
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
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, or checkState
        // fails with the given message. On the first attach the wrapper is still null, so the
        // check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector is called. A second onAttach, or a call through
            // the other overload, therefore injects nothing more, and an injection that throws is
            // not retried.
            this.injected = true;
            ((NotificationFotaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((NotificationFotaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null instead of a wrapper, which
        // is what callers see before attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
