/*
 * Hooks a fragment into Hilt's fragment component. Either onAttach overload first builds a context
 * wrapper tied to this fragment, once, and then runs member injection, once, through the
 * RemoteParkingOutFragment_GeneratedInjector entry point. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflated views resolve against this fragment's component.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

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

public abstract class Hilt_RemoteParkingOutFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built from the host context the first time it is needed and reused after that; it stays null
   * until then.
   */
  private ContextWrapper componentContext;

  private boolean getContextFixDisabled;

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
    // Rejects a second attach to a different activity. The first attach passes because no wrapper
    // exists yet; later ones must bring the same activity the wrapper was built from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_RemoteParkingOutFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper, from the same host context; getContext uses it to decide
      // what a detached fragment returns.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this method, so the flag keeps fields from being injected more
    // than once.
    if (!injected) {
      injected = true;
      ((RemoteParkingOutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Unless the fix is disabled, a detached fragment reports no context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper makes views inflated through it see this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
