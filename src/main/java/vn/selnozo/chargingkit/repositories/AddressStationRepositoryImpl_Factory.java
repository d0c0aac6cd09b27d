package vn.selnozo.chargingkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;
import vn.selnozo.chargingkit.util.ResourceUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressStationRepositoryImpl_Factory implements Factory<AddressStationRepositoryImpl> {
  private final Provider<ResourceUtil> utilProvider;

  private final Provider<ChargingApiClient> clientProvider;

  public AddressStationRepositoryImpl_Factory(Provider<ResourceUtil> utilProvider, Provider<ChargingApiClient> clientProvider) {
    this.utilProvider = utilProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AddressStationRepositoryImpl get() {
    return newInstance(utilProvider.get(), clientProvider.get());
  }

  public static AddressStationRepositoryImpl_Factory create(Provider<ResourceUtil> utilProvider, Provider<ChargingApiClient> clientProvider) {
    return new AddressStationRepositoryImpl_Factory(utilProvider, clientProvider);
  }

  public static AddressStationRepositoryImpl newInstance(ResourceUtil util,
      ChargingApiClient client) {
    // The arguments follow the constructor's order, util first and then client. Swapping them will
    // not compile.
    return new AddressStationRepositoryImpl(util, client);
  }
}
