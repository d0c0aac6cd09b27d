/*
 * Base for ChargingPointPageFragment that wires the fragment into the dependency graph as it
 * attaches. Both onAttach overloads first build a context wrapper once, through
 * initializeComponentContext, and then call inject(). inject() casts this to
 * GeneratedComponentManagerHolder, calls generatedComponent(), and hands the fragment to
 * ChargingPointPageFragment_GeneratedInjector a single time. getContext() and onGetLayoutInflater
 * both give out wrapped contexts, so lookups and inflated views see the wrapper instead of the
 * bare host context.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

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

public abstract class Hilt_ChargingPointPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until the first attach or getContext call, then is kept for the fragment's life. A
   * non-null value also means disableGetContextFix has been set.
   */
  private ContextWrapper componentContext;

  /**
   * Read only by getContext, where it decides whether a missing host context yields null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector is called, so a second onAttach does not repeat injection, and neither
   * does a failure partway through it.
   */
  private boolean injected = false;

  Hilt_ChargingPointPageFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void initializeComponentContext() {
    // Both fields come from the same super.getContext() on first use. Later calls return at once,
    // so a changed host context is never wrapped again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // This may be called multiple times, but it is a no-op after the first call.
    if (!injected) {
      injected = true;
      ((ChargingPointPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectChargingPointPageFragment((ChargingPointPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the host context is null and the flag is false, this returns null before
    // initializeComponentContext, so no wrapper gets built around a null context on this path.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first so that super.getContext() is available when the wrapper is
    // built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Copies the inflater onto a wrapper built around it, so views inflated for this fragment get
    // the fragment's component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On first attach wrappedContext is null and the condition holds. After that, the activity
    // found from the existing wrapper must be the one now passed in; a fragment kept across
    // activities fails here with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
