/*
 * Builds FetchSotaPlanByCurrentVehicleUseCase from a vehicle manager and a FeatureAccessProtocol.
 * get asks each provider in turn and passes the results to newInstance, so every call yields a new
 * use case.
 */
package com.selnozo.companion.vehiclekit.domain.usecase;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.utils.FeatureAccessProtocol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchSotaPlanByCurrentVehicleUseCase_Factory implements Factory<FetchSotaPlanByCurrentVehicleUseCase> {
  private final Provider<IVehicleManager> managerProvider;

  private final Provider<FeatureAccessProtocol> protocolProvider;

  public FetchSotaPlanByCurrentVehicleUseCase_Factory(Provider<IVehicleManager> managerProvider,
      Provider<FeatureAccessProtocol> protocolProvider) {
    this.managerProvider = managerProvider;
    this.protocolProvider = protocolProvider;
  }

  @Override
  public FetchSotaPlanByCurrentVehicleUseCase get() {
    // The manager is requested before the protocol, matching the order of the constructor
    // arguments.
    return newInstance(managerProvider.get(), protocolProvider.get());
  }

  public static FetchSotaPlanByCurrentVehicleUseCase_Factory create(Provider<IVehicleManager> managerProvider, Provider<FeatureAccessProtocol> protocolProvider) {
    return new FetchSotaPlanByCurrentVehicleUseCase_Factory(managerProvider, protocolProvider);
  }

  public static FetchSotaPlanByCurrentVehicleUseCase newInstance(IVehicleManager manager,
      FeatureAccessProtocol protocol) {
    return new FetchSotaPlanByCurrentVehicleUseCase(manager, protocol);
  }
}
