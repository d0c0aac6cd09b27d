/*
 * Base for AddDetailAndImageDialogFragment that hooks Hilt injection into dialog attachment. The
 * first attach creates a context wrapper bound to the fragment's component, and the first inject()
 * call fills the fragment's members. Later attaches reuse both. getContext returns the wrapper,
 * and onGetLayoutInflater clones the inflater onto a wrapper so that views resolve through the
 * same component.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog;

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

public abstract class Hilt_AddDetailAndImageDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Null until the first attach; after that the same wrapper is returned by getContext for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Set with the wrapper; true lets getContext return the wrapper even once the host context is
   * null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment must not be attached to a different activity.
    ContextWrapper wrapper = componentContext;
    // Throws when the existing wrapper's activity is not the activity now attaching, which catches
    // a fragment moved between activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  Hilt_AddDetailAndImageDialogFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    // Building the wrapper and reading the flag happen once, on the first call, so a later attach
    // does not refresh either.
    if(componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Guards against double injection when both onAttach overloads run or the fragment is attached
    // again.
    if(!injected) {
      injected = true;
      ((AddDetailAndImageDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddDetailAndImageDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the flag is off and the fragment is detached, null is returned rather than the old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
