/*
 * Base dialog class that wires VoiceCloningNoticeDialog into Hilt as a fragment. It keeps one
 * context wrapper, created on attach, that getContext returns and the layout inflater is cloned
 * onto. inject fetches the VoiceCloningNoticeDialog entry point from the component and runs it
 * once per instance, however many attach callbacks fire.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.corecompose.ComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceCloningNoticeDialog extends ComposeDialogFragment {
  /**
   * Stays null until a context is available and is never cleared afterwards, so a detached dialog
   * can still hand it out when disableGetContextFix is true.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Only ever goes from false to true; nothing in this class resets it.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no real context and the flag false, this returns null before touching the wrapper, so
    // no wrapper is created from a null base context on this path.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked first, so if the injector call is reached again through the other onAttach overload
      // it does nothing.
      injected = true;
      ((VoiceCloningNoticeDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<VoiceCloningNoticeDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater again with a fresh wrapper, so each inflater handed out
    // resolves through this dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compared against the activity now being attached, and true whenever no wrapper was built
    // yet.
    android.content.ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
