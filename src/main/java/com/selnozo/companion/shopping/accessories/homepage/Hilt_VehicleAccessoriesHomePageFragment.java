/*
 * Gives the accessories home page fragment its dependencies when it is attached. Both onAttach
 * overloads first wrap the host context in a wrapper that knows the fragment's component, then
 * inject the fragment through VehicleAccessoriesHomePageFragment_GeneratedInjector.
 * componentContext, disableGetContextFix and injected are shared by onAttach, getContext and
 * inject. ensureContextWrapper runs before inject on every attach, so getContext can hand out the
 * wrapper from then on. Layout inflaters are cloned onto such a wrapper as well, so views the
 * fragment inflates reach the same component.
 */
package com.selnozo.companion.shopping.accessories.homepage;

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

public abstract class Hilt_VehicleAccessoriesHomePageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built from the first attached context and kept after that, which is why onAttach(Activity)
   * checks that a later attach uses the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Lets inject run the component injection at most once, even though both onAttach overloads call
   * it.
   */
  private boolean injected = false;

  Hilt_VehicleAccessoriesHomePageFragment(Function1<LayoutInflater, VB> binder) {
    super(binder);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity throws here, because the wrapper and the injected
    // flag would still belong to the first one.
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

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, from the same base context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so any later onAttach skips injection.
      injected = true;
      ((VehicleAccessoriesHomePageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, report no context unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Hands back the wrapper instead of the base context, so callers of getContext reach the
    // fragment's component.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps this inflater's settings but inflates through a wrapper around it, so
    // inflated views resolve the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
