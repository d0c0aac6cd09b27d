/*
 * Base class that wires ChargingHistoryFragment into Hilt's fragment component. On attach, it
 * lazily builds a component-aware ContextWrapper around the host context, then runs injection once
 * through ChargingHistoryFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * that wrapped context, so lookups and inflated views reach the fragment component. Both onAttach
 * overloads share the wrapper and the injected flag, so their order and repetition stay harmless.
 */
package vn.selnozo.charginguikit.ui.charging.history;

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

public abstract class Hilt_ChargingHistoryFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject() so that the two onAttach overloads, which can both run during one attach,
   * inject only once.
   */
  private boolean injected = false;

  Hilt_ChargingHistoryFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    // The first attach fixes both the wrapper and the flag, and later calls keep them.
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
    // A second attach to a different activity fails here, because the stored wrapper still
    // resolves to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  // Once detached, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // When the fix is disabled and the fragment is detached, the method falls through here and
    // returns the wrapper built on the earlier attach.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws, later attaches will not
      // retry it.
      injected = true;
      ((ChargingHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChargingHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned with a wrapper around itself, so views inflated for this fragment see
    // the fragment component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
