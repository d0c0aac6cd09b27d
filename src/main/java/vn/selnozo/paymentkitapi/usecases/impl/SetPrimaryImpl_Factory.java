/*
 * Produces SetPrimaryImpl objects for Dagger, each wrapping a PaymentMethodRepo from the held
 * provider. get fetches the repository per call and passes it to newInstance, which runs the
 * constructor, so each call returns a new object.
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
public final class SetPrimaryImpl_Factory implements Factory<SetPrimaryImpl> {
  private final Provider<PaymentMethodRepo> pmRepoProvider;

  public SetPrimaryImpl_Factory(Provider<PaymentMethodRepo> pmRepoProvider) {
    this.pmRepoProvider = pmRepoProvider;
  }

  @Override
  public SetPrimaryImpl get() {
    return newInstance(pmRepoProvider.get());
  }

  // Only wraps the provider; no repository is requested until get.
  public static SetPrimaryImpl_Factory create(Provider<PaymentMethodRepo> pmRepoProvider) {
    return new SetPrimaryImpl_Factory(pmRepoProvider);
  }

  public static SetPrimaryImpl newInstance(PaymentMethodRepo pmRepo) {
    return new SetPrimaryImpl(pmRepo);
  }
}
