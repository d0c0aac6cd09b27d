package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.BatteryLeasingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBillLeasingApiFactory implements Factory<BatteryLeasingApiClient> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public BatteryLeasingApiClient get() {
    // Retrofit is resolved on every call. The client is built by the module instance stored here,
    // not a static one.
    return provideBillLeasingApi(module, retrofitProvider.get());
  }

  public static BatteryLeasingApiClient provideBillLeasingApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillLeasingApi(retrofit));
  }
}
