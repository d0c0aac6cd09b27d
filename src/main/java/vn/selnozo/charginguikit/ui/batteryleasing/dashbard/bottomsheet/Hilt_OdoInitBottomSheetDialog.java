/*
 * Superclass of OdoInitBottomSheetDialog that adds Hilt injection to a view-binding bottom sheet.
 * On attach it wraps the host context, lazily creates a FragmentComponentManager, and injects the
 * dialog once through OdoInitBottomSheetDialog_GeneratedInjector cast from that manager's
 * component. Its default view model factory is swapped so that view models registered with Hilt
 * are built from the view model component. getContext and inflated views see the wrapped context
 * rather than the raw host context.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.bottomsheet;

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

public abstract class Hilt_OdoInitBottomSheetDialog<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock object, so outside code that synchronizes on the dialog cannot block manager
   * creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject idempotent, because one attach can run both onAttach overrides.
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
    ContextWrapper wrapper = componentContext;
    // Fails when the dialog is reattached to a different activity, since the cached wrapper and
    // injected objects belong to the first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can call it. The binding inflater goes
   * unchanged to BaseBottomSheetDialogFragment.
   */
  Hilt_OdoInitBottomSheetDialog(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns early even if injection
      // throws.
      injected = true;
      ((OdoInitBottomSheetDialog_GeneratedInjector) generatedComponent()).inject((OdoInitBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached dialog reports null like a plain fragment, unless the fix flag is disabled, in
    // which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: classes in Hilt's key set are built through the view model
    // component, and other view models fall back to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context tied to this dialog, so views inflated for it can reach
    // the dialog's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unsynchronized read is the fast path once the manager exists,
    // and the second check inside the lock stops two threads from each creating one.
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
    // Overridable hook for supplying another manager. It is called at most once per instance, from
    // componentManager.
    return new FragmentComponentManager(this);
  }
}
