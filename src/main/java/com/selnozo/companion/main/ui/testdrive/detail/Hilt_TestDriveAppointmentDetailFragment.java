/*
 * Injects dependencies into the fragment when it attaches, and hands out a context and layout
 * inflater wrapped around the fragment. Both onAttach overloads build the wrapper first and then
 * call inject(). inject() fetches the fragment component through this object, casts it to
 * TestDriveAppointmentDetailFragment_GeneratedInjector and passes the fragment to it. The three
 * fields make each of these steps happen once per instance.
 */
package com.selnozo.companion.main.ui.testdrive.detail;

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

/** Generated base class for Hilt injection. */
public abstract class Hilt_TestDriveAppointmentDetailFragment<VB extends ViewBinding> extends BaseFragment<VB>  {
  /**
   * Stays null until the first attach. After that it is reused, and it is what onAttach(Activity)
   * compares a new activity against.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with this message if an earlier attach wrapped a different activity, because the
    // wrapper and the injected objects would still belong to the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
       "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_TestDriveAppointmentDetailFragment(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both overloads may run during one attach, so this flag stops the fragment from being filled
    // twice.
    if (injected) {
      return;
    }
    injected = true;
    ((TestDriveAppointmentDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
        UnsafeCasts.unsafeCast(this)).generatedComponent())
        .inject(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public android.content.Context getContext() {
    // Returns null while detached. When the fix is disabled, it falls through instead and returns
    // the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the base inflater into a wrapper context, so views inflated through it get a context
    // linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
