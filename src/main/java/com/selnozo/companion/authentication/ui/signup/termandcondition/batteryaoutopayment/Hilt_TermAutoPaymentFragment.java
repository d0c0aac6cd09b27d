/*
 * Base class for TermAutoPaymentFragment. It wraps the host context in a Hilt component context
 * and injects the fragment once it is attached. Both onAttach overloads first build the wrapper
 * through initializeComponentContext and then call inject, so the wrapper always exists before
 * injection runs. getContext and onGetLayoutInflater hand out wrapped contexts. The injected flag
 * limits injection to one run even when both attach callbacks fire.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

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

public abstract class Hilt_TermAutoPaymentFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Built once from the host context and then reused until the fragment instance is discarded.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
     * context; getContext reads it while the fragment is detached.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_TermAutoPaymentFragment(Function1<LayoutInflater, VB> bindingFactory) {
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
            // The flag is set before inject is called, so the second attach callback skips
            // injection.
            injected = true;
            ((TermAutoPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((TermAutoPaymentFragment) UnsafeCasts.unsafeCast(this));
        }
    }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets a new component wrapper on every call rather than the cached
    // componentContext, so views inflated through it resolve against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The condition holds when no wrapper exists yet or when the cached wrapper belongs to
        // this same activity; it fails only for a fragment that is re-attached to a different
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
