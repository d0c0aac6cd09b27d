/*
 * Builds FotaRepositoryProvider objects for Dagger from providers of a FotaApi, an IFotaManager,
 * an IVehicleComponentManager and a Gson. get() resolves all four and passes them through
 * newInstance() to the constructor. The scope annotation names no scope, so this factory keeps no
 * instance and each get() returns a new repository.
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
public final class FotaRepositoryProvider_Factory implements Factory<FotaRepositoryProvider> {
  private final Provider<FotaApi> apiProvider;

  private final Provider<IFotaManager> managerProvider;

  private final Provider<IVehicleComponentManager> componentManagerProvider;

  private final Provider<Gson> gsonProvider;

  public FotaRepositoryProvider_Factory(Provider<FotaApi> apiProvider,
      Provider<IFotaManager> managerProvider,
      Provider<IVehicleComponentManager> componentManagerProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.componentManagerProvider = componentManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FotaRepositoryProvider get() {
    // Arguments resolve left to right, so the API provider is asked first and the Gson provider
    // last; an exception from any of them means no repository is built.
    return newInstance(apiProvider.get(), managerProvider.get(), componentManagerProvider.get(), gsonProvider.get());
  }

  public static FotaRepositoryProvider_Factory create(Provider<FotaApi> apiProvider, Provider<IFotaManager> managerProvider, Provider<IVehicleComponentManager> componentManagerProvider, Provider<Gson> gsonProvider) {
    return new FotaRepositoryProvider_Factory(apiProvider, managerProvider, componentManagerProvider, gsonProvider);
  }

  // Static, so a caller that already holds the four objects can build the repository without
  // wrapping them in providers.
  public static FotaRepositoryProvider newInstance(FotaApi api, IFotaManager manager,
      IVehicleComponentManager componentManager, Gson gson) {
    return new FotaRepositoryProvider(api, manager, componentManager, gson);
  }
}
