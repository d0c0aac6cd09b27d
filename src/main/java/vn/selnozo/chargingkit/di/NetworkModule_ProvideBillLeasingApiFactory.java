package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.BatteryLeasingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBillLeasingApiFactory implements Factory<BatteryLeasingApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBillLeasingApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BatteryLeasingApiClient get() {
    // Retrofit is resolved on every call. The client is built by the module instance stored here,
    // not a static one.
    return provideBillLeasingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBillLeasingApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBillLeasingApiFactory(module, retrofitProvider);
  }

  public static BatteryLeasingApiClient provideBillLeasingApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillLeasingApi(retrofit));
  }
}
