/*
 * Superclass for BatteryLeasingPolicyDialog that ties Hilt field injection to the fragment
 * lifecycle. Both onAttach overloads build a component-backed context wrapper once and then inject
 * once. getContext and the layout inflater hand out that wrapper, so view inflation and lookups
 * resolve against the fragment's component. The injected flag and the single cached wrapper make
 * repeated attach calls do no further work. A second attach to a different activity fails the
 * state check.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dialog;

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

public abstract class Hilt_BatteryLeasingPolicyDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Built on first attach and kept for the fragment's lifetime; null means no attach has happened
   * yet.
   */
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
    // Rejects reattachment to another activity, because the cached wrapper and the injected fields
    // belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_BatteryLeasingPolicyDialog(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so the second onAttach overload or any later call returns early and
    // injection runs only once.
    injected = true;
    ((BatteryLeasingPolicyDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BatteryLeasingPolicyDialog) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; unless the fix is disabled, report null rather than
    // the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
