/*
 * Members injector for ReserveChargingViewModel whose injectMembers does nothing; the view model's
 * error manager is set in ReserveChargingViewModel_Factory.get instead.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingViewModel_MembersInjector implements MembersInjector<ReserveChargingViewModel> {
  @Override
  public void injectMembers(ReserveChargingViewModel instance) {
  }
}
