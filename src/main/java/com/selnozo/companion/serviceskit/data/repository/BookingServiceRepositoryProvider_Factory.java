/*
 * Supplies BookingServiceRepositoryProvider objects to a Dagger graph. It asks a BookingServiceApi
 * provider for its value and passes that value to the repository constructor. The graph holds the
 * instance that create() returns, and each get() call on it builds a new repository.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.BookingServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingServiceRepositoryProvider_Factory implements Factory<BookingServiceRepositoryProvider> {
  // Source of the API that each new repository receives; it is asked again on every get() call.
  private final Provider<BookingServiceApi> bookingServiceApiProvider;

  public BookingServiceRepositoryProvider_Factory(
      Provider<BookingServiceApi> bookingServiceApiProvider) {
    this.bookingServiceApiProvider = bookingServiceApiProvider;
  }

  @Override
  public BookingServiceRepositoryProvider get() {
    return newInstance(bookingServiceApiProvider.get());
  }

  public static BookingServiceRepositoryProvider_Factory create(Provider<BookingServiceApi> bookingServiceApiProvider) {
    return new BookingServiceRepositoryProvider_Factory(bookingServiceApiProvider);
  }

  public static BookingServiceRepositoryProvider newInstance(
      BookingServiceApi bookingServiceApi) {
    return new BookingServiceRepositoryProvider(bookingServiceApi);
  }
}
