/*
 * Injects ChargingSettingFragment through Hilt when it attaches. Both onAttach overloads first
 * create a component context wrapper around the host context, then call inject, which uses the
 * injected flag to run once. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views resolve through the fragment's component.
 */
package vn.selnozo.charginguikit.ui.charging.setting;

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

public abstract class Hilt_ChargingSettingFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  /**
   * Created lazily from the base context on first attach or getContext call and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with componentContext, and decides whether getContext still returns the
   * wrapper after the fragment loses its base context.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  Hilt_ChargingSettingFragment(Function1 bindingInflater) {
    super(bindingInflater);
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
    // Allows re-attach only to the same activity the wrapper was built for; attaching to a
    // different one fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * The null test means the wrapper and the flag are built only once, from whatever
   * super.getContext() returns at that first call.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Reaches the component by casting this to GeneratedComponentManagerHolder, so the runtime
   * object must implement it or the cast throws ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChargingSettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChargingSettingFragment((ChargingSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base context is gone and the fix is active, null is returned instead of the cached
    // wrapper; with the fix disabled the old wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views it inflates see the fragment's
    // component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
