/*
 * Hooks BillingPaidPageFragment into Hilt. Either onAttach overload first makes a context wrapper
 * tied to this fragment, then injects the fragment once through
 * BillingPaidPageFragment_GeneratedInjector. getContext() and onGetLayoutInflater() return that
 * wrapped context, so lookups and inflated views reach the fragment's component. inject() casts
 * this to BillingPaidPageFragment, so the class only works as that fragment's superclass.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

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

public abstract class Hilt_BillingPaidPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach and kept afterwards, so it stays tied to the first activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once alongside the wrapper. When true, getContext() returns the stored wrapper even while
   * the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject() so the two onAttach overloads do not inject twice.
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
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach because the wrapper is still null. It fails if a later attach
    // comes from an activity other than the one the wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_BillingPaidPageFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built from the base context only when none exists yet. Later calls keep the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs. A second call, or a call after a failed injection, does not
      // inject again.
      injected = true;
      BillingPaidPageFragment_GeneratedInjector injector = ((BillingPaidPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      BillingPaidPageFragment fragment = (BillingPaidPageFragment) UnsafeCasts.unsafeCast(this);
      injector.injectBillingPaidPageFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag is disabled. In that case it falls through
    // and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper linked to this fragment, so views inflated with it get
    // that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
