/*
 * Base for AddressListFragment that injects Dagger members when the fragment attaches and exposes
 * a context wrapped around the fragment's component. Both onAttach overloads build that wrapper
 * through ensureContextWrapper and then call inject. inject runs once and looks up
 * AddressListFragment_GeneratedInjector from the component. getContext and onGetLayoutInflater
 * both hand out component-aware wrappers, so anything resolved through this fragment's context or
 * inflater can reach its component.
 */
package com.selnozo.companion.main.ui.booking.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseVoiceSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AddressListFragment<VB extends ViewBinding> extends BaseVoiceSearchFragment<VB> {
  /**
   * Sampled from the host context when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even after the fragment loses its base context.
   */
  private boolean disableGetContextFix;

  /**
   * Null until the first attach or getContext call, then kept for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  Hilt_AddressListFragment(Function1 bindingInflater) {
    super(bindingInflater);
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
    // Rejects re-attachment to a different activity: if a wrapper already exists, its activity
    // must be this one, otherwise checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Wraps the plain fragment context so lookups through it can reach the fragment component;
      // the flag is read from the same context in the same step.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddressListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled: report no context rather than hand out a wrapper whose base
    // is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper, so views built by this inflater see the
    // fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
