/*
 * Connects a fragment to Hilt's fragment component. On either onAttach overload it builds a
 * context wrapper bound to this fragment, but only once, and then injects fields, also only once,
 * through RemoteParkingOutTypeFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * return wrapped contexts, so dependency lookups and inflated views go through this fragment's
 * component.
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

public abstract class Hilt_RemoteParkingOutTypeFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created lazily from the host context and cached for later calls; it is null before the first
   * attach.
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
    // Fails if the fragment is attached again to another activity. The first attach always passes
    // because no wrapper exists yet; any later attach must use the activity that the wrapper was
    // made from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_RemoteParkingOutTypeFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same host context as the wrapper; getContext consults it when the fragment
      // has no host.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this method, so this flag limits injection to a single run.
    if (!injected) {
      injected = true;
      ((RemoteParkingOutTypeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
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
    // The clone carries a wrapper, so views inflated with it resolve dependencies against this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
