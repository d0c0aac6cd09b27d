/*
 * Generated base class that connects AutoDownload89Fragment to Hilt. On attach, it creates a
 * context wrapper tied to the fragment and then injects the fragment through
 * AutoDownload89Fragment_GeneratedInjector. getContext and the layout inflater both supply wrapped
 * contexts, so lookups made from them reach the fragment's component. The wrapper and the injected
 * flag live on the instance, so a fragment object is injected once no matter how often it
 * attaches.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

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

public abstract class Hilt_AutoDownload89Fragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Built lazily by ensureContextWrapper during the first attach and reused afterwards; it is
     * null before any attach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read at the same time the wrapper is built; when true, getContext returns the wrapper even
     * after the host context has become null.
     */
    private boolean disableGetContextFix;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Ensures a single injection, even though both onAttach overloads can run for one attach and
     * the fragment may attach again later.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AutoDownload89Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAutoDownload89Fragment((AutoDownload89Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_AutoDownload89Fragment(
            Function1<? super android.view.LayoutInflater, ? extends VB> viewBindingFactory) {
        super(viewBindingFactory);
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
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is reattached to another activity: an existing wrapper's activity
        // must equal the one passed in, otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: once the fragment is detached, super.getContext() is null, so with the fix
        // enabled the caller gets null rather than the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {

            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater inside a wrapper, so views inflated for this fragment get contexts
        // that resolve to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
