/*
 * Attaches SummonModeFragment to Hilt. On attach it builds a component-aware ContextWrapper around
 * the host context, then injects the concrete fragment at most once. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater around a wrapper of its own.
 * componentContext is created on first need and then kept. The injected flag ignores repeat attach
 * calls, such as both onAttach overloads running for one attach. The package-private constructor
 * hands the view-binding inflater to BaseFragment.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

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

public abstract class Hilt_SummonModeFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null means the fragment has not been attached yet. onAttach(Activity) relies on this to skip
   * its activity comparison the first time.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Flipped before the injector call, so later onAttach calls skip injection.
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
    ContextWrapper contextWrapper = componentContext;
    // Throws if the existing wrapper was made for a different activity. A fragment reattached
    // elsewhere would otherwise keep injected objects from the first activity.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  Hilt_SummonModeFragment(Function1 vbInflater) {
    super(vbInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same base context as the wrapper, so getContext can decide what to return
      // before attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Assumes this object is a GeneratedComponentManagerHolder and that its component implements
      // SummonModeFragment_GeneratedInjector. That component then fills the subclass's fields.
      injected = true;
      ((SummonModeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((SummonModeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, only hand out a context when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    // Handles getContext calls that arrive during super.onAttach, before onAttach creates the
    // wrapper.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context from which the fragment's component can be reached.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
