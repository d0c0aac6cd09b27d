package com.selnozo.companion.main.ui.gltestdrive.locationstep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveLocationStepViewModel_Factory implements Factory<GlTestDriveLocationStepViewModel> {
  private Provider testDriveBookingManagerProvider;

  private Provider favoritePlaceManagerProvider;

  private Provider vehicleComponentManagerProvider;

  private Provider hereManagerProvider;

  private Provider vehicleManagerProvider;

  private Provider buildConfigManagerProvider;

  private Provider errorManagerProvider;

  @Override
  public GlTestDriveLocationStepViewModel get() {
    // Six managers are passed by position, so their order must match the constructor's parameters
    // exactly.
    GlTestDriveLocationStepViewModel instance = newInstance((ITestDriveBookingManager) testDriveBookingManagerProvider.get(), (IFavoritePlaceManager) favoritePlaceManagerProvider.get(), (IVehicleComponentManager) vehicleComponentManagerProvider.get(), (HEREManager) hereManagerProvider.get(), (IVehicleManager) vehicleManagerProvider.get(), (BuildConfigManager) buildConfigManagerProvider.get());
    // Runs after construction, so the error manager is still unset while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset; a caller using this directly must inject it before use.
   */
  public static GlTestDriveLocationStepViewModel newInstance(
      ITestDriveBookingManager testDriveBookingManager,
      IFavoritePlaceManager favoritePlaceManager,
      IVehicleComponentManager vehicleComponentManager, HEREManager hereManager,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new GlTestDriveLocationStepViewModel(testDriveBookingManager, favoritePlaceManager, vehicleComponentManager, hereManager, vehicleManager, buildConfigManager);
  }
}
