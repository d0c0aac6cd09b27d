/*
 * Prepares RedeemFragment for field injection when it attaches. Each onAttach overload builds the
 * context wrapper once and then calls inject(), which overrides BaseFragment's hook. inject()
 * reaches the fragment component through this object's GeneratedComponentManagerHolder view and
 * injects a single time. getContext and onGetLayoutInflater serve wrapped contexts.
 */
package com.selnozo.companion.redeem;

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

public abstract class Hilt_RedeemFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Made once by ensureContextWrapper. onAttach(Activity) checks it to detect a reattach to
   * another activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stored with the wrapper and consulted by getContext once the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps injection to one pass even though both attach overloads call inject().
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
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper from an earlier attach belongs to a different activity, for example an
    // instance moved from activity A to activity B.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so a repeated or nested call returns without injecting again.
      injected = true;
      ((RedeemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRedeemFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached with disableGetContextFix false returns null, otherwise the wrapper is created on
    // demand.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context wrapper built for this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Package-private. The binding inflater goes straight to BaseFragment.
   */
  Hilt_RedeemFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }
}
