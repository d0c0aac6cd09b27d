/*
 * Lets CompletePaymentParentFragmentParent receive Hilt injection while extending
 * BaseFragmentParentPager. On attach, it builds a component context wrapper once, then injects the
 * fragment through its FragmentComponent entry point, with a flag so injection runs a single time.
 * getContext() and onGetLayoutInflater() hand out wrappers tied to this fragment. The Function1
 * passed to the constructor goes straight to the base class.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentParentPager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CompletePaymentParentFragmentParent<VB extends ViewBinding> extends BaseFragmentParentPager<VB> {
  /**
   * Built once by ensureContextWrapper and kept afterwards. The activity-based onAttach also uses
   * it to check that a later attach comes from the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read when the wrapper is first made. When true, getContext() keeps returning the wrapper even
   * after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so a second attach does not inject again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The base attach runs first, then the wrapper is built from super.getContext(), before
    // inject() needs the component.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach passes because the wrapper is null. A later attach with another activity
    // fails this check, because findActivity on the old wrapper returns the earlier activity, not
    // the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CompletePaymentParentFragmentParent(Function1 function) {
    super(function);
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both as they
    // are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // After the flag is set, the fragment's component is cast to the entry point and inject is
      // called with this object. That cast requires the runtime class to be
      // CompletePaymentParentFragmentParent.
      injected = true;
      ((CompletePaymentParentFragmentParent_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CompletePaymentParentFragmentParent) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached with the flag false, a null base context yields null. When the flag is true,
    // execution falls through and returns the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper if getContext() is reached before onAttach has made it.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-clones the base inflater into a wrapper tied to this fragment, so views inflated through
    // it see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
