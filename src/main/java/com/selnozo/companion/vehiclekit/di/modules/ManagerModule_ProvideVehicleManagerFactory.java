package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.manager.VehicleManager;
import com.selnozo.companion.vehiclekit.data.manager.stub.VehicleManagerStub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideVehicleManagerFactory implements Factory<IVehicleManager> {
  private ManagerModule module;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<VehicleManager> vehicleManagerProvider;

  private Provider<VehicleManagerStub> vehicleManagerStubProvider;

  /**
   * The module gets BuildConfigManager together with both the real manager and the stub. Any
   * choice of which IVehicleManager to return is made in the module method, not here.
   */
  public static IVehicleManager provideVehicleManager(
      ManagerModule instance,
      BuildConfigManager buildConfigManager,
      VehicleManager vehicleManager,
      VehicleManagerStub vehicleManagerStub) {
    return (IVehicleManager) Preconditions.checkNotNullFromProvides(instance.provideVehicleManager(buildConfigManager, vehicleManager, vehicleManagerStub));
  }

  /**
   * All three providers are resolved on every call, in argument order, before the module runs. So
   * both VehicleManager and VehicleManagerStub are obtained whichever one is returned.
   */
  @Override
  public IVehicleManager get() {
    return provideVehicleManager(
        module,
        buildConfigManagerProvider.get(),
        vehicleManagerProvider.get(),
        vehicleManagerStubProvider.get());
  }
}
