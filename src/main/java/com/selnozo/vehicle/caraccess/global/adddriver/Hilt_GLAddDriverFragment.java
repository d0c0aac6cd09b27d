/*
 * Base class that connects GLAddDriverFragment to Hilt's fragment component. On attach it builds,
 * once, a context wrapper tied to this fragment, then injects fields, once, through
 * GLAddDriverFragment_GeneratedInjector. The getContext and onGetLayoutInflater methods return
 * wrapped contexts so that lookups made through them reach that component. componentContext,
 * disableGetContextFix and injected persist across attach calls, so a second attach neither
 * rebuilds the wrapper nor injects again.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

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

public abstract class Hilt_GLAddDriverFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  /**
   * This is read together with the wrapper; when true, getContext keeps returning the wrapper
   * after the base context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads can run during one attachment, and this flag lets only the first
   * inject call reach the component.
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
    ContextWrapper wrappedContext = componentContext;
    // A wrapper built under one activity must not be reused under another. If a wrapper exists and
    // its activity differs from this one, the check fails with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can call it; the inflate function passes to
   * BaseFragment unchanged.
   */
  Hilt_GLAddDriverFragment(Function1 inflate) {
    super(inflate);
  }

  /**
   * Builds the wrapper and reads the flag only on the first call; later calls keep both, even if
   * the base context has changed.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeat call returns at once.
      injected = true;
      ((GLAddDriverFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLAddDriverFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the flag is false and the fragment is detached, this returns null the way the base
    // class does. Otherwise it returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context for this fragment, so views inflated through the clone see
    // the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
