/*
 * Base class for ComplaintDashBoardFragment that connects Hilt injection to the fragment
 * lifecycle. Either onAttach overload first builds the component context wrapper once and then
 * calls inject. inject casts the fragment component to
 * ComplaintDashBoardFragment_GeneratedInjector and injects the fragment only once. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager, and the constructor
 * passes the binding inflater to BaseFragment.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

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

public abstract class Hilt_ComplaintDashBoardFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built on the first attach or getContext call and kept from then on; detaching does not clear
   * it.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Taken from the context when the wrapper is built. If it is true, getContext still returns the
   * old wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps inject from running twice when both onAttach overloads fire or the fragment attaches
   * again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      // Depends on super.onAttach having run first, since super.getContext is null before
      // attachment.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater anew on each call rather than reusing componentContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Throws when a wrapper already exists for a different activity than the one now attaching.
    // Attaching again to the same activity is allowed.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injection call, so an exception during injection still leaves it true and
      // later calls skip injection.
      injected = true;
      ((ComplaintDashBoardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<ComplaintDashBoardFragment>unsafeCast(this));
    }
  }

  Hilt_ComplaintDashBoardFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }
}
