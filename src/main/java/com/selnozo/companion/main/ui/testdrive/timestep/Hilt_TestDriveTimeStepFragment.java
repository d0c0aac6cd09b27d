/*
 * Base class that links TestDriveTimeStepFragment to Hilt dependency injection. Either onAttach
 * overload first makes sure a component context wrapper exists, then injects the fragment through
 * the fragment component. getContext and onGetLayoutInflater hand out that wrapper, so code using
 * the fragment's context or inflater reaches the same component. The componentContext,
 * disableGetContextFix and injected fields are shared by these calls.
 */
package com.selnozo.companion.main.ui.testdrive.timestep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TestDriveTimeStepFragment<VB extends ViewBinding> extends BaseTestDriveStepFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Fails fast when a wrapper already exists for a different activity, since the old wrapper
    // would otherwise be reused; it passes when no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.inject();
  }

  Hilt_TestDriveTimeStepFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void ensureContextWrapper() {
    if(this.componentContext == null) {
      // The wrapper and the fix flag are set together and only on the first call, so every later
      // attach or getContext reuses the first wrapper.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  protected void inject() {
    // The flag stops a second injection when both onAttach overloads run, so members are injected
    // at most once per fragment object.
    if(!this.injected) {
      this.injected = true;
      ((TestDriveTimeStepFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTestDriveTimeStepFragment((TestDriveTimeStepFragment)UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag, which stays false until a wrapper is made,
    // was set; otherwise it returns the wrapper.
    if(super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.ensureContextWrapper();
      return this.componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context wrapped around this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
