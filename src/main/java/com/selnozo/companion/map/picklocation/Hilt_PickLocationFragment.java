/*
 * Hilt base for PickLocationFragment. On either onAttach overload it wraps the host context in a
 * fragment component context and then injects the fragment once. getContext and the layout
 * inflater both expose that wrapper, so views and lookups resolve through the fragment's
 * component. The wrapper has to exist before inject() runs, which is why ensureContextWrapper
 * comes first in both overloads.
 */
package com.selnozo.companion.map.picklocation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseVoiceSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base class that wraps the fragment's context for Hilt and injects the fragment when attached.
 */
public abstract class Hilt_PickLocationFragment<VB extends ViewBinding> extends BaseVoiceSearchFragment<VB> {
  /**
   * Read once, together with the wrapper, from the host context. When true, getContext keeps
   * returning the wrapper even after the real context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Created lazily from the first non-wrapped context and never replaced, so a fragment is tied to
   * the activity it first attached to.
   */
  private ContextWrapper componentContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the wrapper already exists, the activity it wraps must be this activity. Reattaching a
    // retained fragment to a new activity fails here instead of keeping a stale component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_PickLocationFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext() is used so that the fragment's own getContext override is not called
      // recursively.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickLocationFragment((PickLocationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null, as the platform does, instead of
    // handing out a wrapper for an activity it no longer has.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated for this fragment can
    // reach its component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
