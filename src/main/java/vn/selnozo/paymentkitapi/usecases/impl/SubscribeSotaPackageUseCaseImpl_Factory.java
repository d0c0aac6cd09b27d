/*
 * Dagger factory that creates SubscribeSotaPackageUseCaseImpl from a BillingRepository; get()
 * fetches the repository and newInstance builds the use case.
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
public final class SubscribeSotaPackageUseCaseImpl_Factory implements Factory<SubscribeSotaPackageUseCaseImpl> {
  private final Provider<BillingRepository> repositoryProvider;

  public SubscribeSotaPackageUseCaseImpl_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeSotaPackageUseCaseImpl get() {
    // Each call returns a distinct use-case object; only the repository reference may be shared,
    // depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeSotaPackageUseCaseImpl_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new SubscribeSotaPackageUseCaseImpl_Factory(repositoryProvider);
  }

  public static SubscribeSotaPackageUseCaseImpl newInstance(BillingRepository repository) {
    return new SubscribeSotaPackageUseCaseImpl(repository);
  }
}
