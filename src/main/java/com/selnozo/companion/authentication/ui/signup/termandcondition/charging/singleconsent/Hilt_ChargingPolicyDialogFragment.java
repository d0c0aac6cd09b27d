/*
 * Base class that ChargingPolicyDialogFragment extends. It wraps the fragment's context in a Hilt
 * component context and injects the fragment once it is attached. Both onAttach overloads create
 * the wrapper and then inject, and getContext and the layout inflater hand out the wrapped context
 * instead of the raw one. Three fields carry the shared state: the wrapper, whether the context
 * stays available after detach, and whether injection has already run.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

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

public abstract class Hilt_ChargingPolicyDialogFragment<VB extends ViewBinding> extends
    BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ChargingPolicyDialogFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  /**
   * Builds the wrapper only once. disableGetContextFix is taken from the fix flag at that moment and
   * decides later getContext behaviour.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no underlying context and the flag unset, this reports null, as an unwrapped fragment
    // would. If the flag is set, it keeps returning the wrapper it already made.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The flag makes injection run once, even though both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((ChargingPolicyDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(((ChargingPolicyDialogFragment) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views it inflates see the
    // fragment's component context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper
    // already resolves to this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
