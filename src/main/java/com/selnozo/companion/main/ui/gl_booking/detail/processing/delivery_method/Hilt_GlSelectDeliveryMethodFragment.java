/*
 * Hooks GlSelectDeliveryMethodFragment into a Hilt fragment component at attach time. Both
 * onAttach overloads build a component-aware ContextWrapper and then inject. The injected flag and
 * the null check on componentContext mean repeated attach calls create and inject only once.
 * getContext and onGetLayoutInflater hand out wrappers so that lookups and inflated views resolve
 * through the fragment component.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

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

public abstract class Hilt_GlSelectDeliveryMethodFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Wraps the host context with the fragment component; null until the first attach, then reused
   * for the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the host context; when true, getContext skips its detach check and returns the
   * stored wrapper.
   */
  private boolean disableContextFix;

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
    // A second attach must be to the same activity as the stored wrapper; a different activity
    // fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_GlSelectDeliveryMethodFragment(Function1 theBindingInflater) {
    super(theBindingInflater);
  }

  /**
   * Creates the component context wrapper once.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment if that has not already been done.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GlSelectDeliveryMethodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GlSelectDeliveryMethodFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so null is returned instead of the old wrapper
    // unless the fix is disabled.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper lets views inflated for this fragment reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
