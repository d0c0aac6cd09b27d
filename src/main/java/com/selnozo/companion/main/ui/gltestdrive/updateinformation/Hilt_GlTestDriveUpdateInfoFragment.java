/*
 * Base class that wires GlTestDriveUpdateInfoFragment into Hilt: on attach it wraps the host
 * context in a fragment component context, then injects the fragment once. Both onAttach overloads
 * run ensureContextWrapper() before inject(). getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, so callers and inflated views reach the Hilt component. The wrapper and the
 * injected flag persist on the instance, and attaching it to a different activity fails the state
 * check.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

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

public abstract class Hilt_GlTestDriveUpdateInfoFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created once by ensureContextWrapper() and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  /**
   * When true, getContext() keeps returning the existing wrapper even after the base context has
   * become null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only if it targets the activity that the existing wrapper
    // already belongs to.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_GlTestDriveUpdateInfoFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with the wrapper, so later base contexts do not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call does not inject a second
      // time.
      injected = true;
      ((GlTestDriveUpdateInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((GlTestDriveUpdateInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and disableGetContextFix false, behave like a plain fragment and return null.
    // Otherwise return the wrapper, creating it now if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper so that inflated views can resolve the
    // fragment's Hilt component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
