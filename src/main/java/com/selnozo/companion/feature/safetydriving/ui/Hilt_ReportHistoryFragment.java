/*
 * Base class for ReportHistoryFragment that adds dependency injection to BaseFragment's lifecycle.
 * When the fragment is first attached, it builds a context wrapper tied to the fragment's
 * component and then runs member injection once, through ReportHistoryFragment_GeneratedInjector.
 * getContext returns that wrapper, and the layout inflater is cloned onto a wrapper of its own. As
 * a result, lookups and inflated views resolve against the fragment-scoped component. Three pieces
 * of state live across calls: the cached wrapper, the context-fix flag read at the same moment,
 * and the injected latch.
 */
package com.selnozo.companion.feature.safetydriving.ui;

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

public abstract class Hilt_ReportHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach or getContext call that reaches initComponentContext; after that
   * it is reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. The binding factory goes
   * unchanged to BaseFragment.
   */
  Hilt_ReportHistoryFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void initComponentContext() {
    // The null guard means later attaches keep the first wrapper, and the flag is read only once,
    // from the same host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The latch matters because both onAttach overloads call inject, so without it the fields
    // would be injected twice on one attach.
    if (!injected) {
      injected = true;
      ((ReportHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null. The flag is still false at that point, so a detached
    // fragment reports null instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone see the fragment's component through their context, not just
    // the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws if the fragment is attached again to a different activity than the one its cached
    // wrapper was built from, for example a retained instance after the activity is recreated.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
