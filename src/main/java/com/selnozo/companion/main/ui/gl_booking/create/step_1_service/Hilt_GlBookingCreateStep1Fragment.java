/*
 * Adds Hilt injection to GlBookingCreateStep1Fragment on top of BaseFragment. Either onAttach
 * overload builds the context wrapper once and then calls inject. inject gets the fragment
 * component from the instance viewed as a GeneratedComponentManagerHolder and injects the fragment
 * at most once. getContext returns the cached wrapper, and onGetLayoutInflater clones the inflater
 * onto a new wrapper, so lookups through either reach the fragment component.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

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

public abstract class Hilt_GlBookingCreateStep1Fragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads can run during one attach, and inject is also an overridable hook, so
   * this flag keeps injection to a single call.
   */
  private boolean injected = false;

  Hilt_GlBookingCreateStep1Fragment(Function1 function) {
    super(function);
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
    // Fails fast if the fragment is attached again to a different activity, because the cached
    // wrapper would still refer to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built; getContext uses it to decide whether the
      // wrapper is still returned once the base context is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before the call, so an injection that throws is not retried; the cast needs
      // the instance to implement GeneratedComponentManagerHolder somewhere in its class
      // hierarchy.
      injected = true;
      ((GlBookingCreateStep1Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlBookingCreateStep1Fragment((GlBookingCreateStep1Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is set only alongside componentContext, so falling through with a null base
    // context returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get a context that leads back to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
