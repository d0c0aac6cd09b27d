/*
 * Dagger factory that supplies GetVehiclesAutoPaymentUseCaseImpl, fetching its AutoPaymentRepo
 * from the provider on each request and passing it to newInstance.
 */
package vn.selnozo.paymentkitapi.usecases.impl.autopayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVehiclesAutoPaymentUseCaseImpl_Factory implements Factory<GetVehiclesAutoPaymentUseCaseImpl> {
  private final Provider<AutoPaymentRepo> repoProvider;

  public GetVehiclesAutoPaymentUseCaseImpl_Factory(Provider<AutoPaymentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetVehiclesAutoPaymentUseCaseImpl get() {
    // Returns a new use-case instance per call; whether the repository is shared depends on the
    // provider.
    return newInstance(repoProvider.get());
  }

  public static GetVehiclesAutoPaymentUseCaseImpl_Factory create(Provider<AutoPaymentRepo> repoProvider) {
    return new GetVehiclesAutoPaymentUseCaseImpl_Factory(repoProvider);
  }

  public static GetVehiclesAutoPaymentUseCaseImpl newInstance(AutoPaymentRepo repo) {
    return new GetVehiclesAutoPaymentUseCaseImpl(repo);
  }
}
