/*
 * Base class for BillingSummaryFragment, built on BasePaymentFragment, that ties Hilt injection to
 * attach. Each onAttach overload builds a context wrapper bound to the fragment component and then
 * injects once, which sets fields such as the account authenticator. getContext() and
 * onGetLayoutInflater() return wrapped contexts, so inflated views reach that component. The
 * lazily created componentContext and the injected flag are shared across these calls.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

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

public abstract class Hilt_BillingSummaryFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BasePaymentFragment<VM, VB> {
  /**
   * Built on the first attach or the first getContext() call, then reused for the life of the
   * fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When it is true, getContext() keeps returning the wrapper
   * after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents double injection when both onAttach overloads run during the same attach.
   */
  private boolean injected;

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
    // Reattaching to a different activity fails here, because the existing wrapper and the
    // injected fields belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Passes the binding inflater up to BasePaymentFragment and starts with nothing injected.
   */
  Hilt_BillingSummaryFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Calls super.getContext() because calling this class's own getContext() here would call
      // back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so any repeated call made during injection is ignored.
      injected = true;
      // Gets the fragment component from this object and casts it to the entry point that injects
      // BillingSummaryFragment.
      BillingSummaryFragment_GeneratedInjector injector = (BillingSummaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      BillingSummaryFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectBillingSummaryFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // A null host context means the fragment is detached, so this returns null, as a plain
    // fragment would. With the fix disabled, it falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // resolve through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
