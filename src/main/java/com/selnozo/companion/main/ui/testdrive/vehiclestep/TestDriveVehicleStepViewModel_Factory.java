/*
 * Builds TestDriveVehicleStepViewModel for Dagger. get() constructs it with the booking manager
 * from one provider, then sets the error manager through BaseViewModel's members injector before
 * returning it. Both providers are kept for the factory's lifetime and queried again on every
 * get(), so each call yields a new view model.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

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
public final class TestDriveVehicleStepViewModel_Factory implements Factory<TestDriveVehicleStepViewModel> {
  private final Provider<ITestDriveBookingManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TestDriveVehicleStepViewModel_Factory(Provider<ITestDriveBookingManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TestDriveVehicleStepViewModel get() {
    TestDriveVehicleStepViewModel instance = newInstance(managerProvider.get());
    // The error manager is set only after construction, so it is still unset while the view
    // model's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; neither is called until get().
   */
  public static TestDriveVehicleStepViewModel_Factory create(Provider<ITestDriveBookingManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveVehicleStepViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Takes the manager alone; unlike get(), this path leaves the error manager unset.
   */
  public static TestDriveVehicleStepViewModel newInstance(ITestDriveBookingManager manager) {
    return new TestDriveVehicleStepViewModel(manager);
  }
}
