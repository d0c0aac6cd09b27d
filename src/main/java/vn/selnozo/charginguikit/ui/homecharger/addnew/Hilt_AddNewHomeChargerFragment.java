/*
 * Base class for AddNewHomeChargerFragment. On attach, it wraps the host context in a
 * component-aware ContextWrapper and asks the fragment component to inject the fragment once. Both
 * onAttach overloads run ensureContextWrapper before inject. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so views and lookups see the fragment's component.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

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

/**
 * Generated base of {@link AddNewHomeChargerFragment} that wraps its context and injects it once attached.
 */
public abstract class Hilt_AddNewHomeChargerFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  /**
   * Read once alongside the wrapper; when true, getContext keeps returning the wrapper even after
   * the fragment has lost its host context.
   */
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
    // On a second attach the existing wrapper must belong to the same activity, or the state check
    // fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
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
      // Set before injecting so that a later call skips injection. The cast chain treats this
      // fragment as a component holder whose component implements
      // AddNewHomeChargerFragment_GeneratedInjector.
      injected = true;
      ((AddNewHomeChargerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddNewHomeChargerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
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

  Hilt_AddNewHomeChargerFragment(Function1 bLayoutInflate) {
    super(bLayoutInflate);
  }
}
