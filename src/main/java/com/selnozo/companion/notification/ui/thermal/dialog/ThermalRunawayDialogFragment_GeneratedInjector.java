/*
 * Entry point in the fragment component whose one method lets the dialog's base class have Dagger
 * fill the injected members of a ThermalRunawayDialogFragment.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThermalRunawayDialogFragment.class
)
public interface ThermalRunawayDialogFragment_GeneratedInjector {
  void injectThermalRunawayDialogFragment(ThermalRunawayDialogFragment thermalRunawayDialogFragment);
}
