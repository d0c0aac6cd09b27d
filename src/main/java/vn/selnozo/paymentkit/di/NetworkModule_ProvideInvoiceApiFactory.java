package vn.selnozo.paymentkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public InvoiceApi get() {
    return provideInvoiceApi(module, retrofitProvider.get());
  }

  public static InvoiceApi provideInvoiceApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceApi(retrofit));
  }
}
