package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListUpcomingTestDriveUseCase_Factory implements Factory<GetListUpcomingTestDriveUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  @Override
  public GetListUpcomingTestDriveUseCase get() {
    // Both providers are queried anew on each get().
    return newInstance(dispatcherProvider.get(), testDriveBookingManagerProvider.get());
  }

  /**
   * The dispatcher must come first, matching the GetListUpcomingTestDriveUseCase constructor.
   */
  public static GetListUpcomingTestDriveUseCase newInstance(CoroutineDispatcher dispatcher,
      ITestDriveBookingManager testDriveBookingManager) {
    return new GetListUpcomingTestDriveUseCase(dispatcher, testDriveBookingManager);
  }
}
