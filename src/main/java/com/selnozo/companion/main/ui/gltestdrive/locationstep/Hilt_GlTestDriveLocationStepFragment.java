/*
 * Wires the location-step fragment into Hilt. It passes a view-binding inflater up to
 * BaseGlTestDriveStepFragment and, on either onAttach overload, creates a fragment-bound context
 * wrapper and injects the fragment once through the fragment component. getContext and
 * onGetLayoutInflater return contexts built from that wrapper, so views and lookups made from this
 * fragment go through Hilt. The injected flag and the null check on the wrapper make repeated
 * attaches idempotent. The Activity overload additionally fails if the fragment is reattached to a
 * different activity.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GlTestDriveLocationStepFragment<VB extends ViewBinding> extends BaseGlTestDriveStepFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Prevents re-running field injection when onAttach is called more than once.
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
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment moved to a new activity would keep a wrapper around the old activity;
    // this check stops with an error instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Hands the binding inflater, a one-argument Kotlin function, to the step base class;
   * package-private, so only classes in this package can extend it.
   */
  Hilt_GlTestDriveLocationStepFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Runs once per fragment instance; later attaches reuse the first wrapper and disableGetContextFix
   * value.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  protected void inject() {
    // The flag flips before the actual injection, so a nested inject() during that call is a
    // no-op.
    if (!injected) {
      injected = true;
      ((GlTestDriveLocationStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GlTestDriveLocationStepFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: only hand out the wrapper when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // If nothing has attached yet, the flag still holds its default false and the branch above
    // returned null. After detach, the flag value read at first attach decides whether the old
    // wrapper comes back.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new fragment-bound context and clones it, so inflated
    // views resolve through that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
