/*
 * Meets Dagger's members-injector contract for BookingDashboardViewModel. injectMembers does
 * nothing, because the factory sets the error manager itself.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookingDashboardViewModel_MembersInjector implements MembersInjector<BookingDashboardViewModel> {
  @Override
  public void injectMembers(BookingDashboardViewModel instance) {
  }
}
