/*
 * Hilt base for BatteryLeasingBillDetailFragment: on attach it builds one context wrapper tied to
 * this fragment and injects the fragment once through its fragment entry point; getContext and the
 * layout inflater both hand out that wrapper so lookups and inflated views reach the fragment
 * component.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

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

import vn.selnozo.charginguikit.base.BaseChargingFragment;

public abstract class Hilt_BatteryLeasingBillDetailFragment<VM extends BaseViewModel, VB extends ViewBinding>
    extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  /**
   * Read from the same host context when the wrapper is made; while false, a detached fragment
   * whose host context is null reports null from getContext, and while true it keeps returning the
   * kept wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_BatteryLeasingBillDetailFragment(Function1<? super LayoutInflater, ? extends VB> chargingLayout) {
    super(chargingLayout);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both attach overrides may run for one attachment; the injected flag and the null check in
    // ensureComponentContext make the repeat a no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat attach is accepted only when the kept wrapper belongs to the same activity; a
    // different activity raises IllegalStateException, because the wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's setup but swaps in a wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Hands out the component context wrapper instead of the plain host context.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BatteryLeasingBillDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<BatteryLeasingBillDetailFragment>unsafeCast(this));
    }
  }
}
