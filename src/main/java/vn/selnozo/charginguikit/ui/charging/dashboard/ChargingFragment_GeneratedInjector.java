/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ChargingFragment is handed its injected dependencies.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChargingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChargingFragment_GeneratedInjector {
  void inject(ChargingFragment chargingFragment);
}
