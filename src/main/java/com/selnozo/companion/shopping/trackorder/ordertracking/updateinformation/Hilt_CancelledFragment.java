/*
 * Gives CancelledFragment Hilt injection on top of the view binding base BaseFragmentInPageOrder.
 * onAttach wraps the host context once through FragmentComponentManager and then injects a single
 * time through CancelledFragment_GeneratedInjector. The wrapped context is what getContext and
 * onGetLayoutInflater hand out, so lookups from it reach this fragment's component.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CancelledFragment<VB extends ViewBinding> extends BaseFragmentInPageOrder<VB> {
  /**
   * Created lazily by ensureContextWrapper and kept for the fragment's lifetime; null until the
   * first attach or getContext call with a context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Makes inject idempotent: the two onAttach overloads and any repeat attach all call it, yet
   * injection runs once.
   */
  private boolean injected = false;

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
    // Re-attaching to a different activity trips this check and throws, since the existing wrapper
    // and injected objects belong to the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_CancelledFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only alongside the first wrapper, so it stays fixed while
      // componentContext lives.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so re-entry while members are being filled skips the work.
      injected = true;
      ((CancelledFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCancelledFragment((CancelledFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Matches the framework's null after detachment unless the flag asks for the wrapper to be
    // returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the cloned inflater makes views it inflates use this fragment's context rather than
    // the bare activity one.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
