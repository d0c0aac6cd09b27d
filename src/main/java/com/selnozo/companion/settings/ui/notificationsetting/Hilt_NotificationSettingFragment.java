/*
 * Hilt base class for NotificationSettingFragment that wraps the host context in a
 * fragment-component context on attach and then injects the fragment once. The wrapper is stored
 * in componentContext and reused by getContext and by every later attach. A reattach from a
 * different activity fails the check in onAttach(Activity). The injected flag stops repeated
 * injection when both onAttach overloads run.
 */
package com.selnozo.companion.settings.ui.notificationsetting;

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

public abstract class Hilt_NotificationSettingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created once by ensureContextWrapper and never reset afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Turned on before the injector runs, so injection is never attempted twice, even after a
   * failure.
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
    // A first attach passes because wrapper is null. After that, an activity differing from the
    // one behind the stored wrapper raises IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private; passes the binding function on to BaseFragment unchanged.
   */
  Hilt_NotificationSettingFragment(Function1<? super android.view.LayoutInflater, ? extends VB> function) {
    super(function);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationSettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((NotificationSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless disableGetContextFix is true; then the first wrapper keeps being
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, separate from componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
