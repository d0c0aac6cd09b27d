/*
 * Dagger factory that builds GetVehicleAutoPaymentDetailUseCaseImpl around an AutoPaymentRepo,
 * resolving the repository lazily and constructing through newInstance.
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
public final class GetVehicleAutoPaymentDetailUseCaseImpl_Factory implements Factory<GetVehicleAutoPaymentDetailUseCaseImpl> {
  private final Provider<AutoPaymentRepo> repoProvider;

  public GetVehicleAutoPaymentDetailUseCaseImpl_Factory(Provider<AutoPaymentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetVehicleAutoPaymentDetailUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetVehicleAutoPaymentDetailUseCaseImpl_Factory create(Provider<AutoPaymentRepo> repoProvider) {
    return new GetVehicleAutoPaymentDetailUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Direct construction without a provider; get() reuses it so both paths produce identically
   * wired objects.
   */
  public static GetVehicleAutoPaymentDetailUseCaseImpl newInstance(AutoPaymentRepo repo) {
    return new GetVehicleAutoPaymentDetailUseCaseImpl(repo);
  }
}
