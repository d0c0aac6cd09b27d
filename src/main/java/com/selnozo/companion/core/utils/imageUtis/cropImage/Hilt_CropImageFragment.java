/*
 * Injects CropImageFragment when it attaches. Either onAttach overload creates a component context
 * wrapper around the host context, then asks the fragment component to inject the fragment; that
 * component is reached by treating this object as a GeneratedComponentManagerHolder. The wrapper
 * is created once and kept. getContext and the layout inflater hand it out, and the injected flag
 * limits injection to one pass per instance.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage;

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

public abstract class Hilt_CropImageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Wrapper around the host context; it stays null until the first attach or getContext call
   * creates it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set to true on the first inject() call.
   */
  private boolean injected;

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
    // Rejects a second attach to a different activity, because the kept wrapper and the injected
    // objects belong to the first one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_CropImageFragment(Function1 $super_init_VB_inflate) {
    super($super_init_VB_inflate);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper; getContext uses it to decide whether to return null while
      // detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach callback for the same attach
      // skips injection.
      injected = true;
      CropImageFragment_GeneratedInjector injector = ((CropImageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CropImageFragment cropImageFragment = (CropImageFragment) UnsafeCasts.unsafeCast(this);
      injector.injectCropImageFragment(cropImageFragment);
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is not disabled, this returns null instead of the
    // kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-bound wrapper, so views inflated here resolve their
    // context through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
