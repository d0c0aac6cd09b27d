package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideChargingApiFactory implements Factory<ChargingApiClient> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public ChargingApiClient get() {
    // Retrofit is resolved on every call. The client is built by the module instance stored in
    // this factory.
    return provideChargingApi(module, retrofitProvider.get());
  }

  public static ChargingApiClient provideChargingApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChargingApi(retrofit));
  }
}
