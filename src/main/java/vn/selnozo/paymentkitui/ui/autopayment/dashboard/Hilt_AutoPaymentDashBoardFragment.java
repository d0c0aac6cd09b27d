/*
 * Base class that AutoPaymentDashBoardFragment extends so Hilt can inject it and give it a
 * component-aware context. On attach it builds a ContextWrapper around the host context once, then
 * injects at most once. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups and views inside the fragment see the fragment's component. The wrapper and
 * disableGetContextFix are set together and reused for the fragment's life.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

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

public abstract class Hilt_AutoPaymentDashBoardFragment <VB extends ViewBinding > extends BaseFragment<VB> {
  /**
   * Built on first need by initComponentContext and then reused; null until the fragment first has
   * a host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_AutoPaymentDashBoardFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; getContext uses it to decide whether to return null
      // before the fragment is attached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injection so a second attach callback does not inject the fragment twice.
    injected = true;
    ( (AutoPaymentDashBoardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent() ).injectFragment(((AutoPaymentDashBoardFragment) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  public Context getContext() {
    // Not attached yet, unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once a host context exists, getContext returns the cached wrapper and never the raw host
    // context.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps in a wrapper, so views inflated for
    // this fragment get the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds on the first attach, when no wrapper exists yet, and on a later attach
    // only if the wrapper still belongs to the same activity; a fragment reattached to a different
    // activity fails it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
