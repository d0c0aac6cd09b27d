/*
 * Entry point in the fragment component that takes a ChargingConsentDialogFragment.
 * Hilt_ChargingConsentDialogFragment casts its component to this interface and calls inject on
 * first attach.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingConsentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChargingConsentDialogFragment_GeneratedInjector {
  void inject(ChargingConsentDialogFragment chargingConsentDialogFragment);
}
