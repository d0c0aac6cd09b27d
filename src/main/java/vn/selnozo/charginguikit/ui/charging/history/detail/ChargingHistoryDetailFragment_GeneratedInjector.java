/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_ChargingHistoryDetailFragment.inject can cast that component to this type and fill in the
 * injected fields of ChargingHistoryDetailFragment.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingHistoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargingHistoryDetailFragment_GeneratedInjector {
  void inject(ChargingHistoryDetailFragment chargingHistoryDetailFragment);
}
