/*
 * Members injector for BookingServiceHistoryViewModel that does nothing: injectMembers is empty,
 * because the factory passes the manager to the constructor and sets the error manager itself.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingServiceHistoryViewModel_MembersInjector implements MembersInjector<BookingServiceHistoryViewModel> {
  @Override
  public void injectMembers(BookingServiceHistoryViewModel instance) {
  }
}
