package vn.selnozo.chargingkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;
import vn.selnozo.chargingkit.util.ResourceUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressStationRepositoryImpl_Factory implements Factory<AddressStationRepositoryImpl> {
  private Provider<ResourceUtil> utilProvider;

  private Provider<ChargingApiClient> clientProvider;

  @Override
  public AddressStationRepositoryImpl get() {
    return newInstance(utilProvider.get(), clientProvider.get());
  }

  public static AddressStationRepositoryImpl newInstance(ResourceUtil util,
      ChargingApiClient client) {
    // The arguments follow the constructor's order, util first and then client. Swapping them will
    // not compile.
    return new AddressStationRepositoryImpl(util, client);
  }
}
