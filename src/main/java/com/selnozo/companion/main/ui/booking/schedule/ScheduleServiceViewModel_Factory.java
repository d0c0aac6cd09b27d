/*
 * Builds ScheduleServiceViewModel instances for Dagger: each get call pulls a fresh booking
 * service manager for the constructor, then sets the error manager through BaseViewModel's member
 * injector.
 */
package com.selnozo.companion.main.ui.booking.schedule;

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
public final class ScheduleServiceViewModel_Factory implements Factory<ScheduleServiceViewModel> {
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ScheduleServiceViewModel_Factory(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ScheduleServiceViewModel get() {
    // Construction comes first and field injection second, so the error manager is not yet set
    // while the constructor runs.
    ScheduleServiceViewModel instance = newInstance(bookingServiceManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static wiring entry; it only stores the providers and resolves nothing until get is called.
   */
  public static ScheduleServiceViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ScheduleServiceViewModel_Factory(bookingServiceManagerProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset; get adds it in a separate step after this returns.
   */
  public static ScheduleServiceViewModel newInstance(
      IBookingServiceManager bookingServiceManager) {
    return new ScheduleServiceViewModel(bookingServiceManager);
  }
}
