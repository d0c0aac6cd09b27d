package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkit.datasources.remote.InvoiceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicesRepositoryProvider_Factory implements Factory<InvoicesRepositoryProvider> {
  private Provider<InvoiceApi> invoiceApiProvider;

  @Override
  public InvoicesRepositoryProvider get() {
    return newInstance(invoiceApiProvider.get());
  }

  public static InvoicesRepositoryProvider newInstance(InvoiceApi invoiceApi) {
    return new InvoicesRepositoryProvider(invoiceApi);
  }
}
