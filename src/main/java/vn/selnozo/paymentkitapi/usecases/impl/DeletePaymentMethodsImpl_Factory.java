/*
 * Creates DeletePaymentMethodsImpl objects from a PaymentMethodRepo for Dagger. The factory keeps
 * only the provider; get asks it for a repository at call time and hands it to newInstance, which
 * invokes the constructor, so two get calls give two separate instances.
 */
package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletePaymentMethodsImpl_Factory implements Factory<DeletePaymentMethodsImpl> {
  private final Provider<PaymentMethodRepo> pmRepoProvider;

  public DeletePaymentMethodsImpl_Factory(Provider<PaymentMethodRepo> pmRepoProvider) {
    this.pmRepoProvider = pmRepoProvider;
  }

  @Override
  public DeletePaymentMethodsImpl get() {
    // Whether the repository is shared between instances depends on the provider's binding, not on
    // this factory.
    return newInstance(pmRepoProvider.get());
  }

  public static DeletePaymentMethodsImpl_Factory create(Provider<PaymentMethodRepo> pmRepoProvider) {
    return new DeletePaymentMethodsImpl_Factory(pmRepoProvider);
  }

  public static DeletePaymentMethodsImpl newInstance(PaymentMethodRepo pmRepo) {
    return new DeletePaymentMethodsImpl(pmRepo);
  }
}
