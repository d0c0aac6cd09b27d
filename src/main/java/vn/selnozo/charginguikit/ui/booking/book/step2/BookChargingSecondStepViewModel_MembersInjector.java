/*
 * Members injector for BookChargingSecondStepViewModel that does nothing, because its only
 * injected field is set by the view model factory.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookChargingSecondStepViewModel_MembersInjector implements MembersInjector<BookChargingSecondStepViewModel> {
  public BookChargingSecondStepViewModel_MembersInjector() {
  }
  @Override
  public void injectMembers(BookChargingSecondStepViewModel instance) {
  }
}
