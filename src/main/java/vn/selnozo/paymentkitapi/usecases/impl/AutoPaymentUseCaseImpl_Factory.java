package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.repositories.BillingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoPaymentUseCaseImpl_Factory implements Factory<AutoPaymentUseCaseImpl> {
  private Provider<BillingRepository> repositoryProvider;

  @Override
  public AutoPaymentUseCaseImpl get() {
    // Each call asks the provider again, so whether callers share one repository depends on how
    // the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  // Static entry point that takes the repository directly and skips the provider field.
  public static AutoPaymentUseCaseImpl newInstance(BillingRepository repository) {
    return new AutoPaymentUseCaseImpl(repository);
  }
}
