/*
 * Builds AutoPaymentUseCaseImpl objects for Dagger by pulling a BillingRepository from the stored
 * provider. create only wraps the provider, get fetches the repository and passes it to
 * newInstance, and newInstance calls the constructor directly, so each get yields a new use case
 * object.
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
public final class AutoPaymentUseCaseImpl_Factory implements Factory<AutoPaymentUseCaseImpl> {
  // Read on every get call, never in the constructor or in create.
  private final Provider<BillingRepository> repositoryProvider;

  public AutoPaymentUseCaseImpl_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoPaymentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AutoPaymentUseCaseImpl_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new AutoPaymentUseCaseImpl_Factory(repositoryProvider);
  }

  public static AutoPaymentUseCaseImpl newInstance(BillingRepository repository) {
    return new AutoPaymentUseCaseImpl(repository);
  }
}
