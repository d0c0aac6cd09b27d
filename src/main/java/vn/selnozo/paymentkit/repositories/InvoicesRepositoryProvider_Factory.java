/*
 * Builds an InvoicesRepositoryProvider around the InvoiceApi that invoiceApiProvider returns. The
 * provider is kept in a field and read only inside get, so each call creates a repository with a
 * freshly requested api and no instance is cached here.
 */
package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.datasources.remote.InvoiceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicesRepositoryProvider_Factory implements Factory<InvoicesRepositoryProvider> {
  private final Provider<InvoiceApi> invoiceApiProvider;

  public InvoicesRepositoryProvider_Factory(Provider<InvoiceApi> invoiceApiProvider) {
    this.invoiceApiProvider = invoiceApiProvider;
  }

  @Override
  public InvoicesRepositoryProvider get() {
    return newInstance(invoiceApiProvider.get());
  }

  public static InvoicesRepositoryProvider_Factory create(Provider<InvoiceApi> invoiceApiProvider) {
    return new InvoicesRepositoryProvider_Factory(invoiceApiProvider);
  }

  // Takes an InvoiceApi directly, for callers that already hold one and need no provider.
  public static InvoicesRepositoryProvider newInstance(InvoiceApi invoiceApi) {
    return new InvoicesRepositoryProvider(invoiceApi);
  }
}
