/*
 * Serves ITestDriveBookingManager by taking a TestDriveBookingManager from the stored provider and
 * forwarding it to ManagerModule.INSTANCE. create and the constructor only record the provider,
 * and get() does the work on each call. The static method adds the non-null check, so the factory
 * and direct callers get the same checked result.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;
import com.selnozo.companion.serviceskit.manager.TestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideTestDriveBookingManagerFactory
    implements Factory<ITestDriveBookingManager> {
  /**
   * Read once per get(), so a provider that builds new objects gives a new manager each time.
   */
  private final Provider<TestDriveBookingManager> testDriveBookingManagerProvider;

  public ManagerModule_ProvideTestDriveBookingManagerFactory(Provider<TestDriveBookingManager> testDriveBookingManagerProvider) {
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
  }

  @Override
  public ITestDriveBookingManager get() {
    return provideTestDriveBookingManager(testDriveBookingManagerProvider.get());
  }

  public static ManagerModule_ProvideTestDriveBookingManagerFactory create(Provider<TestDriveBookingManager> testDriveBookingManagerProvider) {
    return new ManagerModule_ProvideTestDriveBookingManagerFactory(testDriveBookingManagerProvider);
  }

  /**
   * Callable without a factory. The argument goes straight to the module method.
   */
  public static ITestDriveBookingManager provideTestDriveBookingManager(
      TestDriveBookingManager testDriveBookingManager) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTestDriveBookingManager(testDriveBookingManager));
  }
}
