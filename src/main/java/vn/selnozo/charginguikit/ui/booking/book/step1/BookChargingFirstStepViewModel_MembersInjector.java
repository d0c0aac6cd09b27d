/*
 * Field injector for BookChargingFirstStepViewModel. injectMembers sets nothing, because the
 * factory supplies dependencies through the constructor and the base-class injector.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookChargingFirstStepViewModel_MembersInjector implements MembersInjector<BookChargingFirstStepViewModel> {
  @Override
  public void injectMembers(BookChargingFirstStepViewModel instance) {
  }
}
