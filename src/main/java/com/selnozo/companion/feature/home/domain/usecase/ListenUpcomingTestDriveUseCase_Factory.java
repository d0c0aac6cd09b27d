/*
 * Supplies ListenUpcomingTestDriveUseCase objects to Dagger. One provider of the test drive
 * booking manager is stored, and each get() draws a manager from it and passes it through
 * newInstance to the use case constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenUpcomingTestDriveUseCase_Factory implements Factory<ListenUpcomingTestDriveUseCase> {
  /**
   * This is the only state in the factory; the booking manager itself is fetched fresh from the
   * provider on each get().
   */
  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  public ListenUpcomingTestDriveUseCase_Factory(
      Provider<ITestDriveBookingManager> testDriveBookingManagerProvider) {
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
  }

  @Override
  public ListenUpcomingTestDriveUseCase get() {
    // No instance is kept between calls, so each get() returns a new use case, even when the
    // provider hands back the same manager.
    return newInstance(testDriveBookingManagerProvider.get());
  }

  public static ListenUpcomingTestDriveUseCase_Factory create(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider) {
    return new ListenUpcomingTestDriveUseCase_Factory(testDriveBookingManagerProvider);
  }

  public static ListenUpcomingTestDriveUseCase newInstance(
      ITestDriveBookingManager testDriveBookingManager) {
    return new ListenUpcomingTestDriveUseCase(testDriveBookingManager);
  }
}
