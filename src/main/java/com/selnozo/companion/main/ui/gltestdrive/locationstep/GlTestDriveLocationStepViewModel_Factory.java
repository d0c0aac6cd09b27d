/*
 * Creates GlTestDriveLocationStepViewModel instances for Dagger from seven providers. Six supply
 * constructor arguments: booking, favorite places, vehicle components, the HERE map manager,
 * vehicles and build config. The seventh, the error manager, is written into the base view model
 * after construction through BaseViewModel_MembersInjector. Each get() call queries every provider
 * once, so a new view model gets whatever instances the providers' scopes give. Here the
 * build-config manager goes to the view model's constructor, while the location-step fragment
 * receives its own copy through field injection.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveLocationStepViewModel_Factory implements Factory<GlTestDriveLocationStepViewModel> {
  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Providers are stored as given; none is checked here, so a null provider fails only when get()
   * runs.
   */
  public GlTestDriveLocationStepViewModel_Factory(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveLocationStepViewModel get() {
    // Argument order must match the constructor exactly. Several parameters are distinct interface
    // types, so a swap would fail to compile rather than misroute silently.
    GlTestDriveLocationStepViewModel instance = newInstance(testDriveBookingManagerProvider.get(), favoritePlaceManagerProvider.get(), vehicleComponentManagerProvider.get(), hereManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after the constructor has returned, so code in the view model's constructor sees this
    // base-class field still unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; a new factory is returned each time.
   */
  public static GlTestDriveLocationStepViewModel_Factory create(Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveLocationStepViewModel_Factory(testDriveBookingManagerProvider, favoritePlaceManagerProvider, vehicleComponentManagerProvider, hereManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from the six constructor dependencies alone. The error manager is not
   * set here; callers bypassing get() must set it themselves.
   */
  public static GlTestDriveLocationStepViewModel newInstance(
      ITestDriveBookingManager testDriveBookingManager,
      IFavoritePlaceManager favoritePlaceManager,
      IVehicleComponentManager vehicleComponentManager, HEREManager hereManager,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new GlTestDriveLocationStepViewModel(testDriveBookingManager, favoritePlaceManager, vehicleComponentManager, hereManager, vehicleManager, buildConfigManager);
  }
}
