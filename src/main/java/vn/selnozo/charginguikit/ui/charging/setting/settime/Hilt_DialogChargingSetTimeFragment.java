/*
 * Injects DialogChargingSetTimeFragment through Hilt and owns the component it injects from. On
 * attach it builds a context wrapper once, then injectIfNeeded asks generatedComponent for the
 * injector, guarded by a flag so it runs once. The component manager is created lazily with
 * double-checked locking, so concurrent first calls share one manager. The default view model
 * factory and the layout inflater are routed through Hilt as well.
 */
package vn.selnozo.charginguikit.ui.charging.setting.settime;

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

public abstract class Hilt_DialogChargingSetTimeFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager published inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private, final lock object that guards only the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected;

  Hilt_DialogChargingSetTimeFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper already built for another activity means the fragment was retained across hosts,
    // and the check below rejects that.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Setting the flag before the call means a second attach, or a failing injection, never triggers
   * another injection.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DialogChargingSetTimeFragment_GeneratedInjector) generatedComponent()).injectDialogChargingSetTimeFragment((DialogChargingSetTimeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Same rule as in the charging setting fragment: detached with the fix enabled gives null
    // rather than a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's default factory through DefaultViewModelFactories, so view models requested
    // without an explicit factory pass through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Checks once without the lock for speed, then again inside it, so two racing callers cannot
   * create two managers.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply a different FragmentComponentManager; it is called only
   * once, from componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
