/*
 * Base class that wires the view-more fragment into Hilt's fragment component while extending
 * BaseChargingFragment with its view-model and view-binding types. On attach it creates one
 * component-aware ContextWrapper from the first non-null base context, then injects fields exactly
 * once, guarded by the injected flag. getContext and onGetLayoutInflater both expose that wrapper,
 * so everything inflated or looked up through the fragment reaches the fragment component. The
 * attach checks refuse reuse of the same instance with a different activity.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseChargingFragment;

public abstract class Hilt_HomeChargerViewMoreFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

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
    // Passes on a first attach or a re-attach to the same activity; any other activity throws,
    // since componentContext still points at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can extend it; the function is handed
   * unchanged to BaseChargingFragment.
   */
  Hilt_HomeChargerViewMoreFragment(Function1 function) {
    super(function);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a later onAttach call skips injection even
      // though both overloads call inject.
      injected = true;
      ((HomeChargerViewMoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeChargerViewMoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Unless the fix is disabled, null is returned rather
    // than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper, so inflated views see the fragment
    // component instead of only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
