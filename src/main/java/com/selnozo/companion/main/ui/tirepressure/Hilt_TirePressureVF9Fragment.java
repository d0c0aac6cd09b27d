/*
 * Adds Hilt injection to the VF9 tire-pressure fragment on top of BaseTirePressureFragment. Both
 * onAttach overloads create the fragment-bound ContextWrapper if it is absent and then run
 * inject(). inject() obtains this fragment's component and injects it as TirePressureVF9Fragment.
 * getContext exposes the stored wrapper, while onGetLayoutInflater clones the inflater into a new
 * fragment-bound wrapper. Injection is guarded by a flag, so it happens once per instance.
 */
package com.selnozo.companion.main.ui.tirepressure;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TirePressureVF9Fragment<VB extends ViewBinding> extends BaseTirePressureFragment<VB> {
  /**
   * Remains null until first attach, or until a getContext call with a base context present, and
   * is then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from the host context with the wrapper; while false, getContext returns null after
   * the base context is cleared.
   */
  private boolean disableGetContextFix;

  /**
   * Turns true on first injection and makes every later inject() call return immediately.
   */
  private boolean injected;

  /**
   * The binding inflater function is handed unchanged to BaseTirePressureFragment.
   */
  Hilt_TirePressureVF9Fragment(Function1 bindingInflater) {
    super(bindingInflater);
    injected = false;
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
    ContextWrapper wrappedContext = componentContext;
    // Allows a repeated attach only if it comes from the activity behind the existing wrapper; a
    // different activity fails with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // The wrapper and flag come from the raw host context returned by super.getContext().
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the lookup; the fragment must implement
      // GeneratedComponentManagerHolder, and its component must implement
      // TirePressureVF9Fragment_GeneratedInjector.
      injected = true;
      ((TirePressureVF9Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TirePressureVF9Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless disableGetContextFix is set. In that case
    // the wrapper from attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper here when the base context exists but attach has not built it yet.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the base inflater in a fresh fragment-bound context per call, so layouts inflated
    // through it reach this fragment's component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
