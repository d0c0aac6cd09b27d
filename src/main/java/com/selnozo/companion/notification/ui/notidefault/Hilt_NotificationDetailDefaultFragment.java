/*
 * Makes the detail fragment injectable: when it attaches, the host context is wrapped in a
 * component-aware ContextWrapper and the fragment component fills the members of the concrete
 * NotificationDetailDefaultFragment. getContext hands out that wrapper instead of the raw context.
 * onGetLayoutInflater clones the inflater into a similar wrapper so inflated views resolve against
 * the fragment's component. Both onAttach overloads share the lazily built wrapper and the
 * injected flag, so calling either or both gives the same result.
 */
package com.selnozo.companion.notification.ui.notidefault;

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

public abstract class Hilt_NotificationDetailDefaultFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Built on the first attach and kept afterwards; onAttach(Activity) compares its activity with
   * the newly attaching one.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper after
   * the fragment has lost its base context.
   */
  private boolean disableGetContextFix;

  /**
   * Lets inject run its body once per instance even though both onAttach overloads call it.
   */
  private boolean injected;

  Hilt_NotificationDetailDefaultFragment(Function1<LayoutInflater, VB> layoutInflater) {
    super(layoutInflater);
  }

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
    // Fails with an exception unless this is the first attach or the same activity as before, so a
    // reattached fragment never keeps a wrapper bound to an old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component lookup, so any further call returns at once.
      injected = true;
      ((NotificationDetailDefaultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationDetailDefaultFragment((NotificationDetailDefaultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context, for example before attach or after detach, a plain null is returned
    // unless the fix is disabled, in which case the earlier wrapper is kept.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater rather than the context, so views created through it see this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
