/*
 * Base class that ties a dialog fragment to Hilt's fragment component. Both onAttach overloads
 * build, once, a ContextWrapper from FragmentComponentManager around the attached context and then
 * run inject(), which takes the component held by this fragment and injects the
 * VoucherPolicyDialogFragment subclass once. getContext() returns that wrapper, and
 * onGetLayoutInflater clones the inflater around a wrapper. The contextWrapper and injected fields
 * persist across detaches, so a re-attach to the same activity reuses the wrapper and skips
 * injection.
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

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

public abstract class Hilt_VoucherPolicyDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is first made; decides whether getContext() returns null while
   * detached.
   */
  private boolean disableGetContextFix;

  /**
   * Set true before the injector call, so a second onAttach never injects twice.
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
    // A first attach, with no wrapper yet, always passes; a later one passes only if
    // FragmentComponentManager.findActivity of the kept wrapper is this same activity.
    boolean isValidContextWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(isValidContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private; the inflate function goes straight to BaseDialogFragment.
   */
  Hilt_VoucherPolicyDialogFragment(Function1 inflateMethod) {
    super(inflateMethod);
  }

  /**
   * Both onAttach overloads call this after super.onAttach, since it reads super.getContext() to
   * build the wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VoucherPolicyDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((VoucherPolicyDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, only hand out a context if the FragmentGetContextFix flag allows it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get the context from FragmentComponentManager.createContextWrapper
    // instead of the one super returned.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
