package com.selnozo.companion.main.ui.booking.schedule;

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
public final class ScheduleServiceViewModel_Factory implements Factory<ScheduleServiceViewModel> {
  private Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * The constructor dependency comes first. The error manager is then set on the finished
   * instance, because BaseViewModel receives it as a field rather than a constructor argument.
   */
  @Override
  public ScheduleServiceViewModel get() {
    ScheduleServiceViewModel instance = newInstance(bookingServiceManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static, so a view model can be built without a factory instance or providers.
   */
  public static ScheduleServiceViewModel newInstance(
      IBookingServiceManager bookingServiceManager) {
    return new ScheduleServiceViewModel(bookingServiceManager);
  }
}
