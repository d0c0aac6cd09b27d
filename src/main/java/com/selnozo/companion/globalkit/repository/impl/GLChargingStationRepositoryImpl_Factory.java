/*
 * Creates a GLChargingStationRepositoryImpl from three dependencies: a GLChargingApi, an
 * EVStationClient and a BuildConfigManager, each held as a provider. get() resolves all three and
 * passes them to newInstance, which calls the constructor. create() and the constructor take the
 * providers in that same order. Nothing is cached, so each get() builds a new repository.
 */
package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.globalkit.data.EVStationClient;
import com.selnozo.companion.globalkit.data.remote.GLChargingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLChargingStationRepositoryImpl_Factory implements Factory<GLChargingStationRepositoryImpl> {
  private final Provider<GLChargingApi> apiProvider;

  private final Provider<EVStationClient> clientProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public GLChargingStationRepositoryImpl_Factory(Provider<GLChargingApi> apiProvider, Provider<EVStationClient> clientProvider, Provider<BuildConfigManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public GLChargingStationRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are read in order: API, then
    // client, then manager. If a provider throws, the later ones are not read and no repository is
    // built.
    return newInstance(apiProvider.get(), clientProvider.get(), managerProvider.get());
  }

  public static GLChargingStationRepositoryImpl_Factory create(Provider<GLChargingApi> apiProvider, Provider<EVStationClient> clientProvider, Provider<BuildConfigManager> managerProvider) {
    return new GLChargingStationRepositoryImpl_Factory(apiProvider, clientProvider, managerProvider);
  }

  public static GLChargingStationRepositoryImpl newInstance(GLChargingApi api, EVStationClient client,
      BuildConfigManager manager) {
    return new GLChargingStationRepositoryImpl(api, client, manager);
  }
}
