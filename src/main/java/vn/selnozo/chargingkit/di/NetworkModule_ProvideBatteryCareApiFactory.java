/*
 * Supplies BatteryCareApiClient instances to Dagger by delegating to
 * NetworkModule.provideBatteryCareApi with a Retrofit taken from its provider. get resolves the
 * Retrofit on each call and keeps no instance of its own, so scoping is left to the component.
 */
package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.chargingkit.datasources.remote.api.BatteryCareApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBatteryCareApiFactory implements Factory<BatteryCareApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBatteryCareApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BatteryCareApiClient get() {
    return provideBatteryCareApi(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get is called.
   */
  public static NetworkModule_ProvideBatteryCareApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBatteryCareApiFactory(module, retrofitProvider);
  }

  public static BatteryCareApiClient provideBatteryCareApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryCareApi(retrofit));
  }
}
