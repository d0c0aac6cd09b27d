/*
 * Base class for the SOTA fragment that connects it to Hilt's fragment component. On attach it
 * builds a component-aware ContextWrapper once, then runs member injection once. Both onAttach
 * overloads call ensureContextWrapper() before inject(). The cached wrapper is shared by
 * getContext() and by the check in onAttach(Activity). onGetLayoutInflater() gives inflated views
 * their own wrapper around the inflater.
 */
package com.selnozo.companion.notification.ui.sota;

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

public abstract class Hilt_NotificationSotaFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created lazily on the first attach or getContext() call and never cleared, so it keeps
   * wrapping the first host context it saw.
   */
  private ContextWrapper componentContext;

  /**
   * Read only when the wrapper is created, and used by getContext() to decide what a detached
   * fragment returns.
   */
  private boolean disableGetContextFix;

  /**
   * Makes inject() run once per instance, even though both onAttach overloads call it.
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
    // A first attach passes because the wrapper is still null; a later attach to a different
    // activity than the one inside the cached wrapper throws IllegalStateException.
    Preconditions.checkState(wrapper== null|| FragmentComponentManager.findActivity(wrapper)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can extend it; bindingFactory turns a
   * LayoutInflater into the view binding VB.
   */
  Hilt_NotificationSotaFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's own getContext() calls back into this method
      // and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant inject() call during injection
      // does nothing.
      injected = true;
      ((NotificationSotaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationSotaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, returns null instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when attached, or when disableGetContextFix is true; in that case a wrapper cached
    // from an earlier attach is still returned after detach.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater in a new wrapper instead of reusing componentContext, and
    // cloneInContext leaves super's inflater unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
