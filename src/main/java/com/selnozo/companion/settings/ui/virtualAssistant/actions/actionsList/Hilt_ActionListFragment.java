/*
 * Base for ActionListFragment that ties Hilt injection to the fragment lifecycle. Each onAttach
 * overload first makes sure a component-aware context wrapper exists and then injects the
 * fragment. The injected flag limits injection to the first attach. getContext() and
 * onGetLayoutInflater() hand out contexts wrapped with this fragment. The wrapper is built from
 * the base context on first use and then reused.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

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

public abstract class Hilt_ActionListFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is made. When it is true, getContext() returns the wrapper even
   * after the fragment's own context has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps a second onAttach call, from either overload, from injecting the fragment again.
   */
  private boolean injected = false;

  Hilt_ActionListFragment(Function1<? super android.view.LayoutInflater, ? extends VB> bind) {
    super(bind);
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

    ContextWrapper wrapper = contextWrapper;
    // Fails fast when a fragment that still holds a wrapper is attached to a different activity,
    // since that wrapper belongs to the old one.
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
  public Context getContext() {
    // With the flag false, a fragment without a base context reports null. With the flag true, it
    // falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-linked wrapper, so inflated views see a context tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActionListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActionListFragment((ActionListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
