package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideChargingApiFactory implements Factory<ChargingApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChargingApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargingApiClient get() {
    // Retrofit is resolved on every call. The client is built by the module instance stored in
    // this factory.
    return provideChargingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChargingApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChargingApiFactory(module, retrofitProvider);
  }

  public static ChargingApiClient provideChargingApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChargingApi(retrofit));
  }
}
