package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestDriveVehicleStepViewModel_Factory implements Factory<TestDriveVehicleStepViewModel> {
  private Provider<ITestDriveBookingManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public TestDriveVehicleStepViewModel get() {
    // The manager goes in through the constructor, and the error manager is set right after. The
    // instance is not fully set up until both steps run. Every get() builds a new view model.
    TestDriveVehicleStepViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TestDriveVehicleStepViewModel newInstance(ITestDriveBookingManager manager) {
    return new TestDriveVehicleStepViewModel(manager);
  }
}
