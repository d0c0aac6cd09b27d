/*
 * Base fragment that wires PromotionDashBoardFragment into Hilt. On attach it wraps the host
 * context in a component context and performs member injection once. getContext and
 * onGetLayoutInflater then return that wrapped context, so views and lookups see the fragment's
 * component. It extends BaseFragment and passes its binding factory straight through.
 */
package com.selnozo.companion.dashboard;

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

public abstract class Hilt_PromotionDashBoardFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created lazily by ensureContextWrapper and reused from then on; it stays null until the first
   * attach or the first getContext call.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject so that a second onAttach does not inject the fragment again.
   */
  private boolean injected = false;

  Hilt_PromotionDashBoardFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // The null check above means the wrapper and the fix flag are both captured once, from the
      // first context seen.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    ContextWrapper wrapper = componentContext;
    // Reattaching to a different activity fails here, because the wrapper kept from the first
    // attach still points at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PromotionDashBoardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((PromotionDashBoardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fix is enabled, a detached fragment reports null. When it is disabled, the method
    // falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper built from that inflater, so inflated views also
    // resolve through the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
