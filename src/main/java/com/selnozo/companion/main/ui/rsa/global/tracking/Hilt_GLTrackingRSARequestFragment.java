/*
 * Gives GLTrackingRSARequestFragment Hilt injection on top of BaseFragment. Attaching creates a
 * single context wrapper bound to this fragment and then injects once through the fragment
 * component. getContext and the cloned layout inflater both return contexts linked to that
 * wrapper. The wrapper must be built before inject, and a repeat attach whose wrapper points at
 * another activity is refused.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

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

public abstract class Hilt_GLTrackingRSARequestFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /** Holder variable to track Fragments that have been injected. */
  private boolean injected = false;

  @Override
  public void onAttach(final Context context) {
    // The base attach runs first, so the wrapper below wraps a real context.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper context = componentContext;
    // A wrapper kept from an earlier attach must lead back to this activity, or checkState throws
    // with the message below.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the fix flag; later calls from getContext
    // or the other onAttach overload reuse them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;
  /**
   * Package-private, so only classes in this package can extend it; the view-binding function is
   * forwarded to BaseFragment.
   */
  Hilt_GLTrackingRSARequestFragment(Function1 function) {
    super(function);
  }


  // Build in the context wrapper fix as a getContext base implementation
  @Override
  public Context getContext() {
    // When the base context is null, this returns null unless the fix is disabled, in which case
    // it falls through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so when both onAttach overloads run during one attach,
      // injection happens only once.
      injected = true;
      ((GLTrackingRSARequestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGLTrackingRSARequestFragment((GLTrackingRSARequestFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that wraps this inflater and fragment rather than the
    // plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
