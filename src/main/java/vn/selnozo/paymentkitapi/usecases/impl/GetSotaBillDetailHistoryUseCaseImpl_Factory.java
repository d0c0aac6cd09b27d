/*
 * Dagger factory that builds GetSotaBillDetailHistoryUseCaseImpl around a BillingRepository,
 * deferring construction to newInstance so direct and provider-based creation match.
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
public final class GetSotaBillDetailHistoryUseCaseImpl_Factory implements Factory<GetSotaBillDetailHistoryUseCaseImpl> {
  private final Provider<BillingRepository> repositoryProvider;

  public GetSotaBillDetailHistoryUseCaseImpl_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSotaBillDetailHistoryUseCaseImpl get() {
    // The repository is fetched lazily here, not in the constructor, so the factory can be created
    // before the BillingRepository binding is ready.
    return newInstance(repositoryProvider.get());
  }

  public static GetSotaBillDetailHistoryUseCaseImpl_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new GetSotaBillDetailHistoryUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSotaBillDetailHistoryUseCaseImpl newInstance(BillingRepository repository) {
    return new GetSotaBillDetailHistoryUseCaseImpl(repository);
  }
}
