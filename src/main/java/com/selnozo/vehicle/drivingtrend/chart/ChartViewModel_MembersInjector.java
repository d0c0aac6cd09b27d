/*
 * Member injector for ChartViewModel. Its injectMembers changes nothing; the error manager is
 * injected in ChartViewModel_Factory.get.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartViewModel_MembersInjector implements MembersInjector<ChartViewModel> {
  @Override
  public void injectMembers(ChartViewModel instance) {
  }
}
