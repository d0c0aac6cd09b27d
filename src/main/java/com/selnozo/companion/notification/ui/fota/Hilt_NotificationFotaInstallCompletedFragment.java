/*
 * Connects a BaseFragment subclass to Hilt. onAttach creates the fragment's component context
 * wrapper and then runs NotificationFotaInstallCompletedFragment_GeneratedInjector, and it does so
 * at most once per instance. componentContext and disableGetContextFix are filled together the
 * first time the wrapper is needed. injected blocks any later injection. getContext returns the
 * cached wrapper, and onGetLayoutInflater clones the inflater onto a fresh wrapper for this
 * fragment, so both code and inflated views reach the fragment's component.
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

public abstract class Hilt_NotificationFotaInstallCompletedFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_NotificationFotaInstallCompletedFragment(Function1<LayoutInflater, VB> bindingFactory) {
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
        // A later attach is accepted only when the existing wrapper resolves to the same activity.
        // A different activity makes checkState fail, while a null wrapper skips the comparison.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // The wrapper is created only while the field is null. Both callers run super.onAttach
        // first, so super.getContext() is already the host context when it gets wrapped here.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is raised before injecting, so overlapping or repeated onAttach calls
            // inject a single time.
            this.injected = true;
            ((NotificationFotaInstallCompletedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((NotificationFotaInstallCompletedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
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
