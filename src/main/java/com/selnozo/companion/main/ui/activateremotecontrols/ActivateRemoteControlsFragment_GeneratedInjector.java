/*
 * Declares a Hilt entry point on the fragment component. The fragment's Hilt superclass casts its
 * component to this interface and calls injectFragment to fill the fragment's injected fields.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateRemoteControlsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateRemoteControlsFragment_GeneratedInjector {
  void injectFragment(ActivateRemoteControlsFragment activateRemoteControlsFragment);
}
