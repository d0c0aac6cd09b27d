package com.selnozo.companion.main.ui.booking.address.districts;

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
public final class DistrictsViewModel_Factory implements Factory<DistrictsViewModel> {
  private Provider<IBookingServiceManager> booking_serviceProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public DistrictsViewModel get() {
    // The constructor only takes the booking service; the error manager is set afterwards, so it
    // is unset during construction.
    DistrictsViewModel instance = newInstance(booking_serviceProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static, so the view model can be built without the providers.
   */
  public static DistrictsViewModel newInstance(IBookingServiceManager booking_service) {
    return new DistrictsViewModel(booking_service);
  }
}
