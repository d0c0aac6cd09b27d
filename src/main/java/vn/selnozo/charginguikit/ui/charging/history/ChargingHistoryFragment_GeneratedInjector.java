/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_ChargingHistoryFragment.inject can cast that component to this type and fill in the
 * injected fields of ChargingHistoryFragment.
 */
package vn.selnozo.charginguikit.ui.charging.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargingHistoryFragment_GeneratedInjector {
  void inject(ChargingHistoryFragment chargingHistoryFragment);
}
