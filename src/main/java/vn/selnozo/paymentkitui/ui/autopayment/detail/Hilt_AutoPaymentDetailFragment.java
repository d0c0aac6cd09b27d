/*
 * Base fragment that connects AutoPaymentDetailFragment to Hilt. On attach it wraps the host
 * context in a component-aware wrapper, then injects the fragment once. getContext and the layout
 * inflater both hand out that wrapper, so views and lookups resolve against the fragment
 * component. The wrapper is created lazily and reused for the fragment's life.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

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

import vn.selnozo.paymentkitui.ui.base.BasePaymentFragment;

public abstract class Hilt_AutoPaymentDetailFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BasePaymentFragment<VM, VB> {
  private ContextWrapper componentContext;

  /**
   * Set from the platform flag when the wrapper is made; when true, getContext returns the wrapper
   * even after the fragment detaches.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_AutoPaymentDetailFragment(Function1<LayoutInflater, VB> bindData) {
    super(bindData);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the inject call, so the two onAttach overloads together inject only once.
      injected = true;
      ((AutoPaymentDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AutoPaymentDetailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views see the component wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity, since the cached wrapper would still point
    // at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
