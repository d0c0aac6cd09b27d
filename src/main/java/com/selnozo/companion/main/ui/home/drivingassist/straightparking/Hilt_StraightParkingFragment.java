/*
 * Connects a fragment to Hilt. On attach it wraps the host context in a component-aware
 * ContextWrapper, then asks the fragment component to inject the concrete StraightParkingFragment,
 * at most once. getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and
 * inflated views reach the fragment's component. ensureContextWrapper builds componentContext once
 * and reuses it afterwards, and the injected flag stops a second injection when both onAttach
 * overloads run. Subclasses pass their view-binding inflater through the package-private
 * constructor to BaseFragment.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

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

public abstract class Hilt_StraightParkingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until the first attach. onAttach(Activity) treats null as a first attach and skips
   * its same-activity check.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so a second onAttach call, such as the Context overload followed
   * by the Activity one, does not inject again.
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
    // An existing wrapper must belong to this same activity. A fragment attached again to a
    // different activity would keep objects tied to the old one, so this throws instead.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  Hilt_StraightParkingFragment(Function1 vbInflater) {
    super(vbInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper from the same base context, so that getContext can decide
      // what to return while the fragment is not attached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast chain assumes this object is a GeneratedComponentManagerHolder whose component
      // implements StraightParkingFragment_GeneratedInjector. The call then fills the subclass's
      // injected fields.
      injected = true;
      ((StraightParkingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((StraightParkingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, only hand out a context when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    // Covers getContext calls made during super.onAttach, before onAttach builds the wrapper
    // itself.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that can reach its Hilt component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
