/*
 * Base class for EContractSuccessDialogFragment that connects field injection to the fragment
 * lifecycle. Either onAttach overload builds one component-aware ContextWrapper around the host
 * context, then calls inject. inject casts this to GeneratedComponentManagerHolder and passes the
 * fragment to EContractSuccessDialogFragment_GeneratedInjector, at most once per instance.
 * getContext and onGetLayoutInflater expose wrapped contexts so lookups and inflated views can
 * reach the fragment's component.
 */
package com.selnozo.companion.sota.econtract;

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

public abstract class Hilt_EContractSuccessDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Created lazily from the host context and then reused. It is never cleared, so attaching the
   * same instance to another activity is rejected by the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Makes inject idempotent, because both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_EContractSuccessDialogFragment(Function1<LayoutInflater, VB> bindingFunction) {
    super(bindingFunction);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext
      // reads it once the fragment has no host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With no host context, this returns null unless the stored flag is true. The flag is only set
    // together with the wrapper, so a true flag returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EContractSuccessDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so views inflated for this dialog carry
    // the fragment's component in their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper already exists for a different activity. A first attach, or a re-attach
    // to the same activity, passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
