/*
 * Supplies ReserveChargingApi to the Dagger graph. get() takes a Retrofit from retrofitProvider
 * and hands it, with the held NetworkModule, to the static provideReserveChargingApi, which calls
 * the module method.
 */
package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.ReserveChargingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideReserveChargingApiFactory implements Factory<ReserveChargingApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReserveChargingApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReserveChargingApi get() {
    // Nothing is cached here, so each get() fetches Retrofit from its provider and asks the module
    // for a new API object.
    return provideReserveChargingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReserveChargingApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReserveChargingApiFactory(module, retrofitProvider);
  }

  public static ReserveChargingApi provideReserveChargingApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API fails at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideReserveChargingApi(retrofit));
  }
}
