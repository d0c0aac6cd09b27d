/*
 * Hooks ReceiveDeeplinkPaymentFragment into Hilt on top of BasePaymentFragment, passing the VM and
 * VB type parameters through. Either onAttach overload makes, once, a context wrapper tied to this
 * fragment, then injects the fragment through ReceiveDeeplinkPaymentFragment_GeneratedInjector.
 * getContext() and onGetLayoutInflater() return that wrapped context. inject() casts this to
 * ReceiveDeeplinkPaymentFragment, so the class only works as that fragment's superclass.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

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

public abstract class Hilt_ReceiveDeeplinkPaymentFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BasePaymentFragment<VM, VB> {
  /**
   * Made on first attach and reused afterwards, so it stays bound to the first activity.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning the wrapper after the base context has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps injection to a single run across both onAttach overloads.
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
    // The first attach passes because no wrapper exists yet. A later attach from a different
    // activity than the wrapper's fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_ReceiveDeeplinkPaymentFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built from the base context only when no wrapper exists, so repeated calls do not replace
      // it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a repeated call or a retry after a failed injection does
      // nothing.
      injected = true;
      ReceiveDeeplinkPaymentFragment_GeneratedInjector injector = ((ReceiveDeeplinkPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ReceiveDeeplinkPaymentFragment fragment = (ReceiveDeeplinkPaymentFragment) UnsafeCasts.unsafeCast(this);
      injector.injectReceiveDeeplinkPaymentFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null once the base context is gone, unless the fix is disabled. In that case it
    // returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fragment-linked wrapper so inflated views see this fragment's
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
