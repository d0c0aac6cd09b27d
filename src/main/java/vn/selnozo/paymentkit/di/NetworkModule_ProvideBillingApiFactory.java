/*
 * Supplies a BillingApi by passing a Retrofit from retrofitProvider to provideBillingApi on the
 * stored NetworkModule instance. Each get fetches the Retrofit and calls the module method again,
 * and this factory keeps no copy of the result between calls.
 */
package vn.selnozo.paymentkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.paymentkit.datasources.remote.BillingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBillingApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    return provideBillingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBillingApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBillingApiFactory(module, retrofitProvider);
  }

  // A null returned by the module method is turned into an exception here rather than passed on to
  // whatever asked for BillingApi.
  public static BillingApi provideBillingApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(retrofit));
  }
}
