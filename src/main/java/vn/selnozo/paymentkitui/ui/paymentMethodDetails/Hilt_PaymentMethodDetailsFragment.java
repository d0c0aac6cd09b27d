/*
 * Adds dependency injection to the payment fragment base for PaymentMethodDetailsFragment. On
 * attach it builds one wrapper around the host context and asks the fragment component to inject
 * the subclass once. ensureContextWrapper runs before inject in both onAttach overloads, so the
 * wrapper exists whenever injection happens. getContext and onGetLayoutInflater then hand out that
 * wrapper, or an inflater cloned into one, so views and callers reach the fragment's component.
 * The cached wrapper and the injected flag are the shared state; once set, neither is changed
 * again.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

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

public abstract class Hilt_PaymentMethodDetailsFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BasePaymentFragment<VM, VB> {
  private ContextWrapper componentContext;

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
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                      "onAttach called multiple times with different Context! Hilt Fragments "
                      + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Passes the view-binding inflater function straight to the base fragment; being
   * package-private, it can only be extended from this package.
   */
  Hilt_PaymentMethodDetailsFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built from super.getContext() rather than this class's getContext override, so the wrapper
      // wraps the real host context and not an earlier wrapper; the fix flag is read once at the
      // same moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls, such as the second onAttach overload firing for the same
    // attach, into no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((PaymentMethodDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((PaymentMethodDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached the host context is null and this returns null like a plain fragment; only
    // when the fix is disabled does it fall through and return the wrapper cached from an earlier
    // attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper bound to this fragment, so views inflated through
    // it resolve the fragment's bindings and not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
