/*
 * Supplies IBookingServiceManager objects to a Dagger graph. It resolves a BookingServiceManager
 * from the stored provider and passes it to provideBookingServiceManager on the static
 * ManagerModule.INSTANCE. Callers asking for the interface get whatever that module method
 * returns, and a null return is rejected. Unlike the ApiModule factories, this class stores no
 * module object, because the method is called on the static instance.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.BookingServiceManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ManagerModule_ProvideBookingServiceManagerFactory implements Factory<IBookingServiceManager> {
  private final Provider<BookingServiceManager> bookingServiceManagerProvider;

  public ManagerModule_ProvideBookingServiceManagerFactory(
      Provider<BookingServiceManager> bookingServiceManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
  }

  @Override
  public IBookingServiceManager get() {
    return provideBookingServiceManager(bookingServiceManagerProvider.get());
  }

  public static ManagerModule_ProvideBookingServiceManagerFactory create(Provider<BookingServiceManager> bookingServiceManagerProvider) {
    return new ManagerModule_ProvideBookingServiceManagerFactory(bookingServiceManagerProvider);
  }

  public static IBookingServiceManager provideBookingServiceManager(
      BookingServiceManager bookingServiceManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideBookingServiceManager(bookingServiceManager));
  }
}
