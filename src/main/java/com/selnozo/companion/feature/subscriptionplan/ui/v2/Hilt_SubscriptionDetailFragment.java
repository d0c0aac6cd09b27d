/*
 * Abstract fragment base that sets up a component context wrapper and injects dependencies when
 * attached. Each onAttach overload runs ensureContextWrapper, then inject, which passes this
 * fragment, cast to SubscriptionDetailFragment, to the injector from its component. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater around a new one.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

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

public abstract class Hilt_SubscriptionDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContextWrapper;

  /**
   * Set only inside ensureContextWrapper, so it stays false until the first attach.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the component call; later inject calls from either onAttach overload return at
   * once.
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
    ContextWrapper contextWrapper = componentContextWrapper;
    // This passes when no wrapper has been kept yet. It also passes when
    // FragmentComponentManager.findActivity on the kept wrapper gives back this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_SubscriptionDetailFragment(Function1 baseLayout) {
    super(baseLayout);
  }

  private void ensureContextWrapper() {
    // Builds the wrapper once. A second attach reuses it, which is why onAttach(Activity) checks
    // that it belongs to the same activity.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before a first attach both conditions hold, so the method returns null rather than wrapping
    // a null context. The same happens after detach while the fix is on.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
