/*
 * Builds GetListUpcomingTestDriveUseCase instances for Dagger from a coroutine dispatcher provider
 * and a test drive booking manager provider. get reads both providers on every call and hands the
 * values to newInstance, which calls the constructor. create only wraps the providers in a new
 * factory.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListUpcomingTestDriveUseCase_Factory implements Factory<GetListUpcomingTestDriveUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The manager is kept as a provider, so it is resolved lazily on each get call rather than once
   * up front.
   */
  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  public GetListUpcomingTestDriveUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ITestDriveBookingManager> testDriveBookingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
  }

  @Override
  public GetListUpcomingTestDriveUseCase get() {
    // The dispatcher is passed first and the booking manager second, matching the constructor.
    // Whether these instances are shared depends on their bindings' scope.
    return newInstance(dispatcherProvider.get(), testDriveBookingManagerProvider.get());
  }

  public static GetListUpcomingTestDriveUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ITestDriveBookingManager> testDriveBookingManagerProvider) {
    return new GetListUpcomingTestDriveUseCase_Factory(dispatcherProvider, testDriveBookingManagerProvider);
  }

  public static GetListUpcomingTestDriveUseCase newInstance(CoroutineDispatcher dispatcher,
      ITestDriveBookingManager testDriveBookingManager) {
    return new GetListUpcomingTestDriveUseCase(dispatcher, testDriveBookingManager);
  }
}
