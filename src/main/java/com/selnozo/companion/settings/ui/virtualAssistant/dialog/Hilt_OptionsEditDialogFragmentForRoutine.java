/*
 * Attaches dependency injection to a dialog fragment. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the concrete OptionsEditDialogFragmentForRoutine
 * once through its injector interface. getContext and onGetLayoutInflater hand out that wrapper,
 * so views inflated here see the fragment's component. The wrapper is built from
 * super.getContext(), so it can only be created after the superclass has attached.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_OptionsEditDialogFragmentForRoutine<VB extends ViewBinding>
    extends BaseDialogFragment<VB> {

  /**
   * Set before the injector call, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Read from the host context only when the wrapper is first created; when true, getContext skips
   * the detached-host null check.
   */
  private boolean disableGetContextFix;

  Hilt_OptionsEditDialogFragmentForRoutine(Function1<? super android.view.LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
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
    // Rejects a second attach to a different activity than the one already wrapped, because the
    // existing wrapper and component belong to the first activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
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
      ((OptionsEditDialogFragmentForRoutine_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((OptionsEditDialogFragmentForRoutine) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the host context is gone, this reports no context rather than handing out the old
    // wrapper, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views get a context wrapped with this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
