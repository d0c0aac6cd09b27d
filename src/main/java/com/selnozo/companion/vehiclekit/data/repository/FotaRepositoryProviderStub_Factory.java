/*
 * Builds FotaRepositoryProviderStub objects for Dagger. Four stored providers supply a FotaApi, an
 * IFotaManager, an IVehicleComponentManager and a Gson, which get() resolves and passes through
 * newInstance() to the stub's constructor. The dependency list and its order are the same as in
 * FotaRepositoryProvider_Factory, so both types are built from the same inputs.
 */
package com.selnozo.companion.vehiclekit.data.repository;

import com.google.gson.Gson;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.domain.api.FotaApi;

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
public final class FotaRepositoryProviderStub_Factory implements Factory<FotaRepositoryProviderStub> {
  private final Provider<FotaApi> apiProvider;

  private final Provider<IFotaManager> managerProvider;

  private final Provider<IVehicleComponentManager> componentManagerProvider;

  private final Provider<Gson> gsonProvider;

  // Parameters are stored in the order that get() later resolves them, and create() reaches this
  // constructor with the same argument order.
  public FotaRepositoryProviderStub_Factory(Provider<FotaApi> apiProvider,
      Provider<IFotaManager> managerProvider,
      Provider<IVehicleComponentManager> componentManagerProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.componentManagerProvider = componentManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FotaRepositoryProviderStub get() {
    // Resolution runs left to right: API, manager, component manager, then Gson. If one provider
    // throws, the later ones are never asked and no stub is built.
    return newInstance(apiProvider.get(), managerProvider.get(), componentManagerProvider.get(), gsonProvider.get());
  }

  public static FotaRepositoryProviderStub_Factory create(Provider<FotaApi> apiProvider, Provider<IFotaManager> managerProvider, Provider<IVehicleComponentManager> componentManagerProvider, Provider<Gson> gsonProvider) {
    return new FotaRepositoryProviderStub_Factory(apiProvider, managerProvider, componentManagerProvider, gsonProvider);
  }

  public static FotaRepositoryProviderStub newInstance(FotaApi api, IFotaManager manager,
      IVehicleComponentManager componentManager, Gson gson) {
    return new FotaRepositoryProviderStub(api, manager, componentManager, gson);
  }
}
