package vn.selnozo.chargingkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLChargingRepositoryImpl_Factory implements Factory<GLChargingRepositoryImpl> {
  private final Provider<ChargingApiClient> clientProvider;

  public GLChargingRepositoryImpl_Factory(Provider<ChargingApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GLChargingRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  public static GLChargingRepositoryImpl_Factory create(Provider<ChargingApiClient> clientProvider) {
    return new GLChargingRepositoryImpl_Factory(clientProvider);
  }

  public static GLChargingRepositoryImpl newInstance(ChargingApiClient client) {
    // Every call constructs a new repository, and nothing is cached here.
    return new GLChargingRepositoryImpl(client);
  }
}
