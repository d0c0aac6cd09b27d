/*
 * Hooks BillingFeeChangePackageFragment into Hilt. Either onAttach overload wraps the host context
 * once and then injects the fragment through its component. getContext() and onGetLayoutInflater()
 * hand out context wrappers tied to this fragment, so lookups and inflated views go through its
 * component. The injected flag limits injection to one time, even though both onAttach overloads
 * may run.
 */
package vn.selnozo.paymentkitui.ui.billingList.details;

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

public abstract class Hilt_BillingFeeChangePackageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * A wrapper around the host context, built on the first attach and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper. When it is true, getContext() still returns the wrapper after
   * super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so later attach calls skip injection.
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
    ContextWrapper contextWrapper = componentContext;
    // A second attach must find the same activity behind the cached wrapper; a different activity
    // fails the state check and throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_BillingFeeChangePackageFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if(componentContext == null) {
      // Created only while componentContext is null, so the first attached context stays wrapped
      // for the fragment's lifetime.
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Relies on this object being a GeneratedComponentManagerHolder at runtime to reach the
      // fragment component. That component is then cast to the entry point.
      BillingFeeChangePackageFragment_GeneratedInjector generatedInjector = (BillingFeeChangePackageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      BillingFeeChangePackageFragment uncheckedThis = (BillingFeeChangePackageFragment) UnsafeCasts.unsafeCast(this);
      generatedInjector.injectFragment(uncheckedThis);
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, so null is returned unless the fix is disabled.
    // In that case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater over a new wrapper, so views inflated from it see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
