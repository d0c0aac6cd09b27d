/*
 * Base class that hooks the reserve-charging fragment into its fragment component. onAttach builds
 * a component context around the host context and then runs member injection. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and context lookups go through
 * that component. The wrapper is built once and reused, and the injected flag keeps injection to a
 * single run however many attach callbacks arrive. The order matters: the wrapper can only be
 * built after super.onAttach has given the fragment a context.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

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

public abstract class Hilt_ReserveChargingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built lazily by the first attach or getContext call and kept afterwards; null means
   * initComponentContext has not run yet.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built, and consulted by getContext whenever the fragment has no
   * base context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;


  Hilt_ReserveChargingFragment(Function1 setView) {
    super(setView);
  }

  private void initComponentContext() {
    // The null check lets both onAttach overloads and getContext call this in any order without
    // rebuilding the wrapper or re-reading the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members only once.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReserveChargingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ReserveChargingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and the flag is still false, so null is returned
    // instead of wrapping a null context; if the flag was set, a fragment without a base context
    // gets the wrapper built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater into a fresh wrapper around the base inflater rather than
    // reusing componentContext.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On the first attach componentContext is null, so the condition holds; on a later attach it
    // holds only if the existing wrapper belongs to this same activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
