/*
 * Base class for ChargingConsentDialogFragment on top of BaseDialogFragment. It gives the dialog a
 * Hilt component context and injects it once attached. Either onAttach overload creates the
 * context wrapper through initializeComponentContext before calling inject, so injection always
 * sees a ready wrapper. getContext returns that cached wrapper, and onGetLayoutInflater clones the
 * inflater onto a fresh wrapper. The injected flag guards against double injection when both
 * attach callbacks run.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ChargingConsentDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {

    /**
     * Null until first needed after attach; afterwards this single wrapper is returned by every
     * getContext call.
     */
    private ContextWrapper componentContext;

    /**
     * Caches whether FragmentGetContextFix is disabled for the host context; getContext consults
     * it while the dialog is detached.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_ChargingConsentDialogFragment(Function1<LayoutInflater, VB> bindingFactory) {
        super(bindingFactory);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
      // Not attached yet: no context unless the get-context fix is turned off
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    protected void inject() {

        if (!injected) {
            // Setting the flag first means the later attach callback finds it true and does not
            // inject again.
            injected = true;
            ((ChargingConsentDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((ChargingConsentDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a new component wrapper per call instead of the cached componentContext,
    // so they resolve bindings from the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The check passes when no wrapper is cached yet or when the cached wrapper's activity is
        // the one attaching now; only a dialog moved to a different activity fails it.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
