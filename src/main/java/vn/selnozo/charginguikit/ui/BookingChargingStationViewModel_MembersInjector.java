/*
 * Member injector for BookingChargingStationViewModel that sets nothing itself; the view model
 * factory sets the error manager through the base class injector instead.
 */
package vn.selnozo.charginguikit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookingChargingStationViewModel_MembersInjector implements MembersInjector<BookingChargingStationViewModel> {
  @Override
  public void injectMembers(BookingChargingStationViewModel instance) {
  }
}
