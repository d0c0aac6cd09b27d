/*
 * Builds TestDriveScheduleViewModel instances for Dagger. get() takes a booking manager from one
 * provider to construct the view model, then takes an error manager from the other and sets it
 * through the BaseViewModel members injector before returning. Each get() call asks both providers
 * again and returns a new view model, while create() only wraps the two providers.
 */
package com.selnozo.companion.main.ui.testdrive.schedule;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestDriveScheduleViewModel_Factory implements Factory<TestDriveScheduleViewModel> {
  private final Provider<ITestDriveBookingManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TestDriveScheduleViewModel_Factory(Provider<ITestDriveBookingManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TestDriveScheduleViewModel get() {
    // The view model must exist before its error manager can be set on it, so construction comes
    // before the injector call.
    TestDriveScheduleViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TestDriveScheduleViewModel_Factory create(Provider<ITestDriveBookingManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveScheduleViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Passes only the booking manager to the constructor; the error manager is not given here and is
   * set afterwards in get().
   */
  public static TestDriveScheduleViewModel newInstance(ITestDriveBookingManager manager) {
    return new TestDriveScheduleViewModel(manager);
  }
}
