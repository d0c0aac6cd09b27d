/*
 * Holds the static setter that gives ChargingStationDetailView its use case; injectMembers itself
 * does nothing.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo;

@QualifierMetadata
@DaggerGenerated
public final class ChargingStationDetailView_MembersInjector implements MembersInjector<ChargingStationDetailView> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(ChargingStationDetailView instance) {
  }

  /**
   * Assigns the field directly, so the field must be visible within the package, and a null
   * argument is stored as is.
   */
  public static void injectGetChargingStationUseCase(ChargingStationDetailView instance,
      GetChargingStationListInfo stationListInfo) {
    instance.getChargingStationUseCase = stationListInfo;
  }
}
