package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.HomeChargerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHomeChargerApiFactory implements Factory<HomeChargerApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeChargerApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeChargerApi get() {
    // Retrofit is resolved on every call. The API is built by the module instance stored in this
    // factory.
    return provideHomeChargerApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeChargerApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeChargerApiFactory(module, retrofitProvider);
  }

  public static HomeChargerApi provideHomeChargerApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeChargerApi(retrofit));
  }
}
