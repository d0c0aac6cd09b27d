/*
 * Declares the fragment-component entry point that the success fragment's Hilt superclass casts
 * its component to. It calls injectFragment once per instance after attach.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateRemoteControlsSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateRemoteControlsSuccessFragment_GeneratedInjector {
  void injectFragment(ActivateRemoteControlsSuccessFragment activateRemoteControlsSuccessFragment);
}
