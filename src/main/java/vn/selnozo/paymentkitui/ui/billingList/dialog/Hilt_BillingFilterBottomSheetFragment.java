/*
 * Hooks BillingFilterBottomSheetFragment into Hilt. The fragment keeps its own
 * FragmentComponentManager, created lazily under a lock, and inject() reaches the fragment
 * component through generatedComponent(). Either onAttach overload wraps the host context once and
 * then injects, and the injected flag limits injection to one time. getContext() and
 * onGetLayoutInflater() hand out wrappers tied to this fragment.
 * getDefaultViewModelProviderFactory() routes view model creation through Hilt's fragment factory.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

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

public abstract class Hilt_BillingFilterBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked check in getComponentManager sees a fully built manager once it is
   * set.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock used only for creating the component manager.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * When true, getContext() still returns the wrapper after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so later attach calls skip injection.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must find the same activity behind the cached wrapper; otherwise the state
    // check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_BillingFilterBottomSheetFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if(componentContext == null) {
      // Created only while componentContext is null, so the first attached context stays wrapped.
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Uses this fragment's own lazily created component manager to get the component, which is
      // then cast to the entry point.
      BillingFilterBottomSheetFragment_GeneratedInjector generatedInjector = (BillingFilterBottomSheetFragment_GeneratedInjector) generatedComponent();
      BillingFilterBottomSheetFragment uncheckedThis = (BillingFilterBottomSheetFragment) UnsafeCasts.unsafeCast(this);
      generatedInjector.injectFragment(uncheckedThis);
    }
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the fix is disabled. In that case the cached wrapper
    // is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models in Hilt's map, such as BillingFilterViewModel,
    // come from their injected factories, while other classes use the wrapped default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater over a new wrapper, so views inflated from it see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, which getComponentManager creates on first use.
    return getComponentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    // The unlocked check skips locking once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, under the lock, stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * A protected hook that getComponentManager calls at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
