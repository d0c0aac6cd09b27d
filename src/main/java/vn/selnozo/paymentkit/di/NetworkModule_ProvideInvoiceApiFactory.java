/*
 * Produces an InvoiceApi: get takes a Retrofit from retrofitProvider and hands it to the stored
 * NetworkModule's provideInvoiceApi. Nothing is cached here, so every get repeats the module call
 * with whatever Retrofit the provider returns.
 */
package vn.selnozo.paymentkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import vn.selnozo.paymentkit.datasources.remote.InvoiceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideInvoiceApiFactory implements Factory<InvoiceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInvoiceApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApi get() {
    return provideInvoiceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInvoiceApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInvoiceApiFactory(module, retrofitProvider);
  }

  // Static so callers holding a module and a Retrofit can get the api directly;
  // checkNotNullFromProvides throws when the module method returns null.
  public static InvoiceApi provideInvoiceApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceApi(retrofit));
  }
}
