/*
 * Dagger factory for CreateUpdateVehicleAutoPaymentUseCaseImpl, wiring in an AutoPaymentRepo from
 * the provider when get() is called and constructing through newInstance.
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
public final class CreateUpdateVehicleAutoPaymentUseCaseImpl_Factory implements Factory<CreateUpdateVehicleAutoPaymentUseCaseImpl> {
  private final Provider<AutoPaymentRepo> repoProvider;

  public CreateUpdateVehicleAutoPaymentUseCaseImpl_Factory(Provider<AutoPaymentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateUpdateVehicleAutoPaymentUseCaseImpl get() {
    // The provider is consulted on every call rather than once, so later calls pick up whatever
    // AutoPaymentRepo the binding currently yields.
    return newInstance(repoProvider.get());
  }

  public static CreateUpdateVehicleAutoPaymentUseCaseImpl_Factory create(Provider<AutoPaymentRepo> repoProvider) {
    return new CreateUpdateVehicleAutoPaymentUseCaseImpl_Factory(repoProvider);
  }

  public static CreateUpdateVehicleAutoPaymentUseCaseImpl newInstance(AutoPaymentRepo repo) {
    return new CreateUpdateVehicleAutoPaymentUseCaseImpl(repo);
  }
}
