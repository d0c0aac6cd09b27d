/*
 * Field injector for BookChargingStationViewModel. injectMembers sets nothing, because the factory
 * supplies dependencies through the constructor and the base-class injector.
 */
package vn.selnozo.charginguikit.ui.booking.book;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookChargingStationViewModel_MembersInjector implements MembersInjector<BookChargingStationViewModel> {
  @Override
  public void injectMembers(BookChargingStationViewModel instance) {
  }
}
