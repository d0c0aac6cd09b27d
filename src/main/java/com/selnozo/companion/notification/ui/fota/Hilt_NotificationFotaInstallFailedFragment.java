/*
 * Gives a BaseFragment subclass Hilt injection. Attaching builds one component context wrapper and
 * then calls NotificationFotaInstallFailedFragment_GeneratedInjector once. The wrapper, the
 * getContext flag stored with it, and the injected flag stay set for the life of the instance.
 * getContext returns that wrapper once the host context exists. onGetLayoutInflater gives each
 * inflater its own wrapper tied to this fragment, so inflated views also see the fragment's
 * component context.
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

public abstract class Hilt_NotificationFotaInstallFailedFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_NotificationFotaInstallFailedFragment(Function1<LayoutInflater, VB> bindingFactory) {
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
        // Compares the activity behind any earlier wrapper with the new one and fails with the
        // message when they differ. The first attach always passes because the wrapper is still
        // null.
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
            // The flag goes true before the injector call, so later attaches skip injection. The
            // casts need the runtime object to be a GeneratedComponentManagerHolder whose
            // component implements the injector, and to be a
            // NotificationFotaInstallFailedFragment; otherwise they throw ClassCastException.
            this.injected = true;
            ((NotificationFotaInstallFailedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((NotificationFotaInstallFailedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Until a host context exists, and unless the fix is disabled, no wrapper is handed out
        // and this returns null.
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
