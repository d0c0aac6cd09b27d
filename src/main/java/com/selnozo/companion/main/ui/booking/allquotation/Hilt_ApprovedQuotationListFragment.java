/*
 * Base class for ApprovedQuotationListFragment that connects it to the dependency graph. On attach
 * it builds a context wrapper tied to the fragment's component, then injects the fragment once
 * through the fragment entry point. getContext() and onGetLayoutInflater() hand out
 * component-bound wrappers, so views and lookups made from the fragment's context resolve against
 * its component. The context wrapper and the injected flag are kept for the fragment's lifetime.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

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

public abstract class Hilt_ApprovedQuotationListFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject() so repeated attach callbacks, including both onAttach overloads, inject only
   * once.
   */
  private boolean injected = false;

  Hilt_ApprovedQuotationListFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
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
    // Rejects attaching to a different activity, because the wrapper built on the first attach
    // stays tied to that activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Must run after super.onAttach so that super.getContext() returns the attached context.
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
      // The flag is set before injecting, so a call that re-enters during injection does not
      // inject a second time.
      injected = true;
      ((ApprovedQuotationListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((ApprovedQuotationListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When super.getContext() is null, null is returned unless disableGetContextFix is set. In that case the
    // wrapper is returned or built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a component-bound wrapper lets inflated views reach the fragment's
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
