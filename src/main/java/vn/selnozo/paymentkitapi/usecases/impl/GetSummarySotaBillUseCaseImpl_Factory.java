/*
 * Dagger factory for GetSummarySotaBillUseCaseImpl that takes its BillingRepository from the
 * injected provider and builds a new use case on each get().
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
public final class GetSummarySotaBillUseCaseImpl_Factory implements Factory<GetSummarySotaBillUseCaseImpl> {
  private final Provider<BillingRepository> repositoryProvider;

  public GetSummarySotaBillUseCaseImpl_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSummarySotaBillUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSummarySotaBillUseCaseImpl_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new GetSummarySotaBillUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Plain construction path shared with get(); it performs no checks of its own on the repository
   * passed in.
   */
  public static GetSummarySotaBillUseCaseImpl newInstance(BillingRepository repository) {
    return new GetSummarySotaBillUseCaseImpl(repository);
  }
}
