/*
 * Meets Dagger's members-injector contract for BookChargingThirdStepViewModel. injectMembers does
 * nothing, while the factory sets the error manager directly.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookChargingThirdStepViewModel_MembersInjector implements MembersInjector<BookChargingThirdStepViewModel> {
  @Override
  public void injectMembers(BookChargingThirdStepViewModel instance) {
  }
}
