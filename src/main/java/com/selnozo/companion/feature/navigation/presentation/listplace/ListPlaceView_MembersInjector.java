/*
 * Holds the setter Hilt's view component uses to hand a ListPlaceView its ChargingCreditRepo. The
 * component calls injectChargingCreditRepo directly rather than going through injectMembers.
 */
package com.selnozo.companion.feature.navigation.presentation.listplace;

import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListPlaceView_MembersInjector implements MembersInjector<ListPlaceView> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(ListPlaceView instance) {
  }

  /**
   * Writes the field directly, so chargingCreditRepo must be visible from this package. Each call
   * overwrites whatever value the field held before.
   */
  public static void injectChargingCreditRepo(ListPlaceView instance,
      ChargingCreditRepo chargingCreditRepo) {
    instance.chargingCreditRepo = chargingCreditRepo;
  }
}
