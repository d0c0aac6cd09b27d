package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.HomeChargerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHomeChargerApiFactory implements Factory<HomeChargerApi> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public HomeChargerApi get() {
    // Retrofit is resolved on every call. The API is built by the module instance stored in this
    // factory.
    return provideHomeChargerApi(module, retrofitProvider.get());
  }

  public static HomeChargerApi provideHomeChargerApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeChargerApi(retrofit));
  }
}
