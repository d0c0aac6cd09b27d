/*
 * Base class for BillingPageFragment that ties Hilt injection to the fragment lifecycle. Both
 * onAttach overloads first build a context wrapper bound to the fragment component, then inject
 * once. getContext() and onGetLayoutInflater() hand out wrapped contexts, so views and lookups
 * resolve through that component. The shared state is the lazily created componentContext and the
 * injected flag. Injection must follow super.onAttach so that a host context exists.
 */
package vn.selnozo.paymentkitui.ui.billingList.page;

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

public abstract class Hilt_BillingPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach or the first getContext() call, and null until then.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is created. When it is true, getContext() keeps
   * returning the wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject() so that repeated onAttach calls, including both overloads firing during one
   * attach, inject only once.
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
    // A second attach is allowed only to the same activity. The wrapper and everything injected
    // are bound to the first activity, so a different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Takes the binding inflater for BaseFragment and starts with nothing injected.
   */
  Hilt_BillingPageFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Calls super.getContext() to bypass this class's override, which would otherwise call back
      // into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any repeated call made during injection returns at once.
      injected = true;
      // Looks up the fragment component held by this object and casts it to the entry point that
      // can inject BillingPageFragment.
      BillingPageFragment_GeneratedInjector injector = (BillingPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      BillingPageFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectBillingPageFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null. By default this returns null, as a plain fragment
    // would. With the fix disabled, it returns the existing wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper bound to this fragment, so views inflated for it can
    // reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
