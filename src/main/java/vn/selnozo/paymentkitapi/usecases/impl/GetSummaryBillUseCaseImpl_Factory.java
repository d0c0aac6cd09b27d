/*
 * Creates GetSummaryBillUseCaseImpl objects for Dagger using a BillingRepository drawn from the
 * stored provider. Only get reads the provider; it passes the repository to newInstance, which
 * calls the constructor, so every call yields a new use case.
 */
package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.BillingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSummaryBillUseCaseImpl_Factory implements Factory<GetSummaryBillUseCaseImpl> {
  // Kept as a provider rather than a repository so the repository is resolved at each get, not
  // when the factory is built.
  private final Provider<BillingRepository> repositoryProvider;

  public GetSummaryBillUseCaseImpl_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSummaryBillUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSummaryBillUseCaseImpl_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new GetSummaryBillUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSummaryBillUseCaseImpl newInstance(BillingRepository repository) {
    return new GetSummaryBillUseCaseImpl(repository);
  }
}
