/*
 * Hilt entry point installed in the fragment component; Hilt_WifiAndCellularSignalsFragment.inject
 * calls it to fill a WifiAndCellularSignalsFragment's dependencies.
 */
package com.selnozo.companion.settings.ui.herepermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WifiAndCellularSignalsFragment.class
)
public interface WifiAndCellularSignalsFragment_GeneratedInjector {
  void inject(WifiAndCellularSignalsFragment wifiAndCellularSignalsFragment);
}
