/*
 * Members injector for BookingUpComingViewModel whose injectMembers does nothing; the factory sets
 * the error manager instead.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookingUpComingViewModel_MembersInjector implements MembersInjector<BookingUpComingViewModel> {
  @Override
  public void injectMembers(BookingUpComingViewModel instance) {
  }
}
