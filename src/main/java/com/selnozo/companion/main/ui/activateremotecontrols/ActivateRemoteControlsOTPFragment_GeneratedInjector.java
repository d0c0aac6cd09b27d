/*
 * Declares the fragment-component entry point that Hilt_ActivateRemoteControlsOTPFragment.inject
 * casts its component to, so injectFragment fills the OTP fragment's members at most once per
 * instance.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateRemoteControlsOTPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateRemoteControlsOTPFragment_GeneratedInjector {
  void injectFragment(ActivateRemoteControlsOTPFragment activateRemoteControlsOTPFragment);
}
