/*
 * Builds a BillingFilterViewModel for dependency injection: get() takes a PaymentVehicleRepository
 * and a BuildConfigManager from their providers, passes both to the constructor, and then sets the
 * error manager through the base view model's member injector. The static create() wraps the three
 * providers in a new factory. newInstance() only calls the constructor.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingFilterViewModel_Factory implements Factory<BillingFilterViewModel> {
  // Passed to the constructor as its first argument.
  private final Provider<PaymentVehicleRepository> repositoryProvider;

  // Passed to the constructor as its second argument.
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  // Not a constructor argument; it is applied only after construction.
  private final Provider<IErrorManager> errorManagerProvider;

  public BillingFilterViewModel_Factory(Provider<PaymentVehicleRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingFilterViewModel get() {
    // The providers are asked in argument order, repository first, and each call to get() builds a
    // new view model.
    BillingFilterViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // Runs after the constructor, so the constructor cannot see the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BillingFilterViewModel_Factory create(Provider<PaymentVehicleRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingFilterViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Skips injectErrorManager, so a view model made here alone has no error manager set.
  public static BillingFilterViewModel newInstance(PaymentVehicleRepository repository,
      BuildConfigManager buildConfigManager) {
    return new BillingFilterViewModel(repository, buildConfigManager);
  }
}
