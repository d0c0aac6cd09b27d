/*
 * Base class that wires BankAppBottomSheetDialogFragment into Hilt. When the fragment attaches, it
 * wraps the host context, builds a FragmentComponentManager on first use, and injects the fragment
 * once through the BankAppBottomSheetDialogFragment_GeneratedInjector entry point. getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment, and the default ViewModel
 * factory is routed through Hilt's fragment factory. The wrapper must exist before inject() runs,
 * and both onAttach overloads ensure this by calling initComponentContext first.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BankAppBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first base context and then reused; onAttach(Activity) checks it against
   * any later activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps the fragment from being injected
   * twice.
   */
  private boolean injected = false;

  Hilt_BankAppBottomSheetDialogFragment(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
  }

  private void initComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if super.getContext() has
    // changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BankAppBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the fragment has no base context and the fix is not disabled, it reports null like a
    // plain fragment instead of returning a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so Hilt view models are resolved through this
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject() so the component manager works from the fragment's
    // wrapped context.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated here get a
    // context linked to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to a different activity, because the cached
    // wrapper would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
