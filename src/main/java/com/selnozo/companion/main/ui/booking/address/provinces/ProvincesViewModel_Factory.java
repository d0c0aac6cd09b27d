package com.selnozo.companion.main.ui.booking.address.provinces;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvincesViewModel_Factory implements Factory<ProvincesViewModel> {
  private Provider<IBookingServiceManager> booking_serviceProvider;

  private Provider<ITestDriveBookingManager> testDriveManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ProvincesViewModel get() {
    // The constructor gets the booking and test-drive managers in that order; errorManager is set
    // only after construction, so the constructor cannot use it.
    ProvincesViewModel instance = newInstance(booking_serviceProvider.get(), testDriveManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the ProvincesViewModel constructor; get() calls this for each new
   * instance.
   */
  public static ProvincesViewModel newInstance(IBookingServiceManager booking_service,
      ITestDriveBookingManager testDriveManager) {
    return new ProvincesViewModel(booking_service, testDriveManager);
  }
}
