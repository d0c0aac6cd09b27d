/*
 * Builds ProvincesViewModel instances for Dagger from three providers. get passes the booking
 * service manager and the test drive manager to the constructor, then sets the error manager field
 * inherited from the base view model. Every get call returns a new view model and asks each
 * provider again, so whether dependencies are shared depends only on how those providers are
 * scoped.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvincesViewModel_Factory implements Factory<ProvincesViewModel> {
  private final Provider<IBookingServiceManager> booking_serviceProvider;

  private final Provider<ITestDriveBookingManager> testDriveManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ProvincesViewModel_Factory(Provider<IBookingServiceManager> booking_serviceProvider, Provider<ITestDriveBookingManager> testDriveManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.booking_serviceProvider = booking_serviceProvider;
    this.testDriveManagerProvider = testDriveManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProvincesViewModel get() {
    // Argument order follows the ProvincesViewModel constructor: booking service manager first,
    // test drive manager second.
    ProvincesViewModel instance = newInstance(booking_serviceProvider.get(), testDriveManagerProvider.get());
    // Runs after construction, so code in the ProvincesViewModel constructor cannot rely on the
    // error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public static ProvincesViewModel_Factory create(Provider<IBookingServiceManager> booking_serviceProvider, Provider<ITestDriveBookingManager> testDriveManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ProvincesViewModel_Factory(booking_serviceProvider, testDriveManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs directly and skips error manager injection; callers that need the base view model's
   * error manager must use get instead.
   */
  public static ProvincesViewModel newInstance(IBookingServiceManager booking_service,
      ITestDriveBookingManager testDriveManager) {
    return new ProvincesViewModel(booking_service, testDriveManager);
  }
}
