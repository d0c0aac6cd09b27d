/*
 * Adds dependency injection to GSMDriverScanQrCodeFragment on top of QrCodeFragment. Either
 * onAttach overload first builds a component-backed context wrapper, then injects the fragment
 * once, guarded by the injected flag. getContext hands out that wrapper instead of the host
 * context. onGetLayoutInflater clones the inflater around a wrapper bound to this fragment.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.core.utils.scanqrcode.QrCodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GSMDriverScanQrCodeFragment extends QrCodeFragment {
  /**
   * Becomes true on the first inject call and stays true, so injection never repeats.
   */
  private boolean injected = false;

  /**
   * Created once on first attach and kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper; it controls what getContext returns once the host context is
   * gone.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, because the component lookup needs the fragment's
    // context.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when a wrapper built for another activity already exists, so one instance cannot move
    // between activities.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext, since the overridden getContext calls this method and would loop.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads can run for one attach; the flag makes the second call do nothing.
    if (!injected) {
      // Flagged before the injector call, so a nested inject returns immediately.
      injected = true;
      ((GSMDriverScanQrCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGSMDriverScanQrCodeFragment((GSMDriverScanQrCodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null. Null is returned then, unless the fix is disabled, in
    // which case the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers getContext calls made inside super.onAttach, before the wrapper has been built.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the original inflater's context together with this fragment, so
    // inflated views resolve the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
