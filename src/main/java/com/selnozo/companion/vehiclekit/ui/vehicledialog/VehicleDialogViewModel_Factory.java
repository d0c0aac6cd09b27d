/*
 * A Dagger factory for VehicleDialogViewModel. It holds providers for the vehicle manager, the
 * vehicle repository and the remote config manager, and each get() resolves all three and builds a
 * fresh view model through newInstance. No module is involved, because the view model is built
 * with its constructor.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleDialogViewModel_Factory implements Factory<VehicleDialogViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public VehicleDialogViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public VehicleDialogViewModel get() {
    // Providers are resolved left to right, vehicle manager first, and a new view model is made on
    // every call.
    return newInstance(vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Only wraps the constructor; nothing is shared between factories made this way.
   */
  public static VehicleDialogViewModel_Factory create(
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new VehicleDialogViewModel_Factory(vehicleManagerProvider, vehicleRepositoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * providers.
   */
  public static VehicleDialogViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository, IRemoteConfigManager remoteConfigManager) {
    return new VehicleDialogViewModel(vehicleManager, vehicleRepository, remoteConfigManager);
  }
}
