/*
 * Base class that ties AboutAppFragment to Hilt. On attach it wraps the host context in a
 * fragment-component context and injects the fragment at most once. getContext() and the layout
 * inflater both hand out that wrapped context, so lookups made through them resolve against the
 * fragment's component. The subclass must be AboutAppFragment and must expose a generated
 * component, because inject() casts this to both.
 */
package com.selnozo.companion.settings.ui.aboutapp;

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

public abstract class Hilt_AboutAppFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until the first call to ensureContextWrapper(), then is reused for the life of the
   * instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is built, and kept with it.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject(), so the two onAttach overloads, or repeated attaches, inject only once.
   */
  private boolean injected = false;

  Hilt_AboutAppFragment(Function1<? super LayoutInflater,? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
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
    // A fragment re-attached to a different activity would keep the old wrapper, so this check
    // fails unless the wrapper's activity is the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone makes the inflated views see the wrapped context rather than
    // the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call that re-enters here does nothing.
      injected = true;
      ((AboutAppFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AboutAppFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // When detached, this returns null as a plain fragment does, unless the fix is disabled; then
    // the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
