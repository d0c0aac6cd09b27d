/*
 * Declares the entry point that Hilt's fragment component implements so that a
 * ChargingPolicyDialogFragment can have its injected fields filled in once it is attached.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingPolicyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChargingPolicyDialogFragment_GeneratedInjector {
  void inject(ChargingPolicyDialogFragment chargingPolicyDialogFragment);
}
