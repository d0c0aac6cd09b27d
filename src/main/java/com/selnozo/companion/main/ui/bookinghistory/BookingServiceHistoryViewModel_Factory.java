/*
 * Dagger factory for BookingServiceHistoryViewModel. get passes the booking service manager to the
 * constructor, then sets the error manager through BaseViewModel_MembersInjector and returns the
 * instance. No scope is declared, so every call to get builds a separate view model, each with
 * whatever the two providers return at that moment.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingServiceHistoryViewModel_Factory implements Factory<BookingServiceHistoryViewModel> {
  // Read on every get call, never cached here.
  private final Provider<IBookingServiceManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BookingServiceHistoryViewModel_Factory(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookingServiceHistoryViewModel get() {
    // The order is fixed: construction with the manager first, then the error manager, so the
    // constructor cannot see the error manager.
    BookingServiceHistoryViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookingServiceHistoryViewModel_Factory create(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookingServiceHistoryViewModel_Factory(managerProvider, errorManagerProvider);
  }

  // Builds the view model from a manager directly; the result has no error manager until something
  // sets it.
  public static BookingServiceHistoryViewModel newInstance(IBookingServiceManager manager) {
    return new BookingServiceHistoryViewModel(manager);
  }
}
