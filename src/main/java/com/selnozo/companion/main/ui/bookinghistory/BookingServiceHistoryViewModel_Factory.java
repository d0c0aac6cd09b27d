package com.selnozo.companion.main.ui.bookinghistory;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<IBookingServiceManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  // Builds a new view model on each call, taking a fresh value from each provider.
  @Override
  public BookingServiceHistoryViewModel get() {
    BookingServiceHistoryViewModel instance = newInstance(managerProvider.get());
    // The error manager is set after the constructor returns, so the
    // BookingServiceHistoryViewModel constructor must not rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookingServiceHistoryViewModel newInstance(IBookingServiceManager manager) {
    return new BookingServiceHistoryViewModel(manager);
  }
}
