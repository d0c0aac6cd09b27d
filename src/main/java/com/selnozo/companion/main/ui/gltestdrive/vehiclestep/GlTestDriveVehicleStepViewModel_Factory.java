/*
 * Builds GlTestDriveVehicleStepViewModel for Dagger in two steps on every get() call. First, the
 * booking manager provider feeds the constructor. Then the error manager is set through
 * BaseViewModel_MembersInjector. create() builds the factory from the two providers, and
 * newInstance() is the constructor step alone.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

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
public final class GlTestDriveVehicleStepViewModel_Factory implements Factory<GlTestDriveVehicleStepViewModel> {
  /**
   * Stored unresolved; get() queries it on each call.
   */
  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveVehicleStepViewModel_Factory(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveVehicleStepViewModel get() {
    GlTestDriveVehicleStepViewModel instance = newInstance(testDriveBookingManagerProvider.get());
    // Because the error manager is set after construction, the constructor body cannot observe it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlTestDriveVehicleStepViewModel_Factory create(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveVehicleStepViewModel_Factory(testDriveBookingManagerProvider, errorManagerProvider);
  }

  /**
   * View models built here skip error manager injection.
   */
  public static GlTestDriveVehicleStepViewModel newInstance(
      ITestDriveBookingManager testDriveBookingManager) {
    return new GlTestDriveVehicleStepViewModel(testDriveBookingManager);
  }
}
