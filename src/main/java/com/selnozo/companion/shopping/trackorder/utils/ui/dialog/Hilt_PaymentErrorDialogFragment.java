/*
 * Gives PaymentErrorDialogFragment Hilt injection on top of BaseDialogFragment's view binding.
 * Attaching through either onAttach overload creates the component ContextWrapper once, then
 * injects the fragment a single time via PaymentErrorDialogFragment_GeneratedInjector. The context
 * from getContext() and the inflater from onGetLayoutInflater() are wrapped, so they resolve
 * against the fragment's component. The fields are set during attach, and the later calls depend
 * on them.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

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

public abstract class Hilt_PaymentErrorDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Null until the first ensureContextWrapper call; after that, the same wrapper is returned for
   * as long as this fragment object exists.
   */
  private ContextWrapper componentContext;

  /**
   * When false, getContext() returns null once the base context is gone instead of returning the
   * old wrapper.
   */
  private boolean getContextFixDisabled;

  /**
   * Guards against a second injection, since both attach paths end in inject().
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
    ContextWrapper wrapper = componentContext;
    // A second attach is allowed only to the same activity the existing wrapper was built for;
    // otherwise this throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_PaymentErrorDialogFragment(Function1<LayoutInflater, VB> inflaterFunction) {
    super(inflaterFunction);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs after super.onAttach in both callers, so the wrapper is built around the attached
      // context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so re-entry during injection cannot inject twice.
    if (!injected) {
      injected = true;
      ((PaymentErrorDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PaymentErrorDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: when detached, super.getContext() is null; a false flag yields null here, while a
    // true flag falls through to the cached wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's own context means every view inflated for this dialog reaches the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
