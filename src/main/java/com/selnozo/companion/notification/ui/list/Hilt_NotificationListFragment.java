/*
 * Lets NotificationListFragment receive Hilt field injection. On attach it wraps the host context
 * in a ContextWrapper tied to this fragment, and then asks the component for the instance to
 * inject it. The instance is reached by casting this object to GeneratedComponentManagerHolder,
 * and the injected type is NotificationListFragment. That same wrapper is what getContext returns,
 * and onGetLayoutInflater wraps the inflater the same way. Both onAttach overloads build the
 * wrapper first and inject second. inject acts only once per instance, so either overload, or
 * both, can run.
 */
package com.selnozo.companion.notification.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseVoiceSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_NotificationListFragment<VB extends ViewBinding> extends BaseVoiceSearchFragment<VB> {
  /**
   * Built lazily by ensureContextWrapper and then kept for the life of the instance; every later
   * getContext returns this same object.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the moment the wrapper is made, and false before that.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so the injector runs at most once, even when both onAttach overloads fire on the
   * same attach.
   */
  private boolean injected = false;

  Hilt_NotificationListFragment(Function1<LayoutInflater, VB> function) {
    super(function);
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
    ContextWrapper wrappedActivity = componentContext;
    // On the first attach componentContext is still null, so the check passes. On a later attach,
    // the activity found behind the existing wrapper must be the one passed in, or checkState
    // throws with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext rather than the overridden getContext, which itself calls
      // ensureContextWrapper and would otherwise recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later inject returns at once.
      injected = true;
      ((NotificationListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Before attach, null is returned unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once the null check is passed, the wrapper is made on the first call, so repeated calls
    // return the same wrapper.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper of it, so views inflated through it get
    // a context bound to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
