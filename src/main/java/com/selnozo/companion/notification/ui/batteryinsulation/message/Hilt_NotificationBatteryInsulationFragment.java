/*
 * Base class for the notification battery insulation fragment that ties Hilt into the fragment
 * lifecycle. On attach it wraps the host context once in a Hilt-aware wrapper and then injects the
 * fragment's fields once; getContext and the layout inflater hand out wrappers so views and
 * lookups reach the fragment's component. The injected flag and the null check on
 * componentContextWrapper keep both steps single across the two onAttach overloads.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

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

public abstract class Hilt_NotificationBatteryInsulationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NotificationBatteryInsulationFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Records whether the flag for this host disables the context fix; when it is disabled,
      // getContext keeps returning the wrapper even after the fragment loses its host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active (disableGetContextFix false), a detached fragment returns null like a plain
    // fragment rather than a wrapper around an old context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  protected void injectDependencies() {
    if (!injected) {
      // The flag is set before inject runs, so a later onAttach, or either overload calling again,
      // never injects twice.
      injected = true;
      ((NotificationBatteryInsulationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationBatteryInsulationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectDependencies();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of its own context so views inflated from it can
    // reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A wrapper from an earlier attach would point at another activity's component, so attaching
    // to a different activity fails this check instead of reusing it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectDependencies();
  }
}
