/*
 * Supplies the IVehicleManager binding by giving ManagerModule a BuildConfigManager together with
 * both a VehicleManager and a VehicleManagerStub, and the module returns the object that injectors
 * will see. The three dependencies come from separate providers held since construction. get()
 * resolves all three of them before the module runs, and the returned value is checked for null.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.manager.VehicleManager;
import com.selnozo.companion.vehiclekit.data.manager.stub.VehicleManagerStub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideVehicleManagerFactory implements Factory<IVehicleManager> {
  private final ManagerModule module;

  /**
   * Passed to the module alongside both manager candidates; this class does not decide which
   * candidate the module returns.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<VehicleManagerStub> vehicleManagerStubProvider;

  public ManagerModule_ProvideVehicleManagerFactory(ManagerModule module, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<VehicleManagerStub> vehicleManagerStubProvider) {
    this.module = module;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleManagerStubProvider = vehicleManagerStubProvider;
  }

  public static ManagerModule_ProvideVehicleManagerFactory create(ManagerModule module, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<VehicleManagerStub> vehicleManagerStubProvider) {
    return new ManagerModule_ProvideVehicleManagerFactory(module, buildConfigManagerProvider, vehicleManagerProvider, vehicleManagerStubProvider);
  }

  public static IVehicleManager provideVehicleManager(
      ManagerModule instance,
      BuildConfigManager buildConfigManager,
      VehicleManager vehicleManager,
      VehicleManagerStub vehicleManagerStub) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleManager(buildConfigManager, vehicleManager, vehicleManagerStub));
  }

  @Override
  public IVehicleManager get() {
    // Java evaluates arguments left to right, so buildConfigManagerProvider, then
    // vehicleManagerProvider, then vehicleManagerStubProvider are called. As a result, both the
    // VehicleManager and the stub are obtained on every call even though only the module's single
    // return value is used.
    return provideVehicleManager(
        module,
        buildConfigManagerProvider.get(),
        vehicleManagerProvider.get(),
        vehicleManagerStubProvider.get());
  }
}
