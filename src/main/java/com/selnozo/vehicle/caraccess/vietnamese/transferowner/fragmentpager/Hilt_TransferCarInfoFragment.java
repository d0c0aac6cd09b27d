/*
 * Base class that TransferCarInfoFragment extends so Hilt can inject it. On attach, it builds one
 * wrapper around the host context and then runs field injection once through the fragment's
 * component. Both onAttach overloads follow the same order, wrapper first and then injection.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so that code using them reaches
 * this fragment's component instead of the bare activity.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager;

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

public abstract class Hilt_TransferCarInfoFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created lazily by ensureContextWrapper and never cleared, so one wrapper serves this fragment
   * instance for its whole life.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Guards inject so that running both onAttach overloads, or attaching again, does not inject the
   * fields a second time.
   */
  private boolean injected = false;

  Hilt_TransferCarInfoFragment(Function1<LayoutInflater, VB> bindingInf) {
    super(bindingInf);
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
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because the wrapper is still null. Later attaches fail unless the
    // wrapper was built from the same activity, because a wrapper tied to an old host would be
    // kept.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is still false, so this
    // returns null. After a detach it also returns null unless the flag read from the host
    // disables the check, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are set together, once, from the same base context, so the flag always
      // describes the host the wrapper was made from.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so the flag stays true even if that call throws.
      injected = true;
      ((TransferCarInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((TransferCarInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around its own context rather than around contextWrapper, so layouts
    // inflated for this fragment see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
