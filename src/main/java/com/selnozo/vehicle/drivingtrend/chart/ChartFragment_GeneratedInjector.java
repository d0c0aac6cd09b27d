/*
 * Hilt fragment component entry point. Hilt_ChartFragment casts its component to this interface
 * and calls the method to inject a ChartFragment's fields.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChartFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
