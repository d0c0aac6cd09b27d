/*
 * Member injector for ChargingStationViewModel whose injectMembers has an empty body, so calling
 * it leaves the instance unchanged.
 */
package vn.selnozo.charginguikit.ui.stations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingStationViewModel_MembersInjector implements MembersInjector<ChargingStationViewModel> {
  @Override
  public void injectMembers(ChargingStationViewModel instance) {
  }
}
