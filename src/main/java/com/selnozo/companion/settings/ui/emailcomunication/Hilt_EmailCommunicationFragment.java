/*
 * Base class for EmailCommunicationFragment that connects it to Hilt. On attach it wraps the host
 * context in a ContextWrapper that knows the fragment's component, then injects the fragment once
 * through EmailCommunicationFragment_GeneratedInjector. getContext() returns the wrapper.
 * onGetLayoutInflater() returns an inflater cloned onto a new wrapper, so inflated views can find
 * the component. ensureContextWrapper builds the wrapper lazily and records the get-context flag
 * in the same step, so both values come from the same host context.
 */
package com.selnozo.companion.settings.ui.emailcomunication;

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

public abstract class Hilt_EmailCommunicationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on first need and then reused, so every later getContext() call returns this same
   * object.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * False until the wrapper is first built. While it is false, getContext() returns null whenever
   * the fragment has no underlying context.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  Hilt_EmailCommunicationFragment(Function1<? super android.view.LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // If the fragment is reattached under a different activity, its old wrapper would still point
    // at the previous one, and this check fails. When no wrapper exists yet, the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this one does not compare activities; it only fills in a
    // missing wrapper and then injects.
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both onAttach overloads may call this during one attach, so the flag is set first and
      // later calls skip injection.
      injected = true;
      ((EmailCommunicationFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEmailCommunicationFragment(
          UnsafeCasts.<EmailCommunicationFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: once the fragment is detached, super.getContext() is null. With the flag false this
    // returns null; with the flag true it returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater, not taken from componentContextWrapper. Views
    // inflated through the clone resolve the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
