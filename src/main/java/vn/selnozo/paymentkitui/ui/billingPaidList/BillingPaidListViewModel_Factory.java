/*
 * Builds BillingPaidListViewModel objects for Dagger in two steps. get() pulls a value from each
 * of the four stored providers and passes three of them to the constructor through newInstance. It
 * then sets the error manager on the new object with BaseViewModel_MembersInjector. Code that
 * calls newInstance directly gets a view model with no error manager set.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.usecase.CheckGSMUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingPaidListViewModel_Factory implements Factory<BillingPaidListViewModel> {
  /**
   * The four providers are kept as given and asked again on every get(). This class caches
   * nothing, so whether repeated view models share a repository depends on how the provider was
   * bound.
   */
  private final Provider<PaymentVehicleRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<CheckGSMUseCase> checkGSMUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BillingPaidListViewModel_Factory(Provider<PaymentVehicleRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<CheckGSMUseCase> checkGSMUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.checkGSMUseCaseProvider = checkGSMUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingPaidListViewModel get() {
    // The error manager can only be set once the constructor has returned, so construction has to
    // come first.
    BillingPaidListViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get(), checkGSMUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory. The providers are not checked or
   * called here.
   */
  public static BillingPaidListViewModel_Factory create(Provider<PaymentVehicleRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<CheckGSMUseCase> checkGSMUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingPaidListViewModel_Factory(repositoryProvider, buildConfigManagerProvider, checkGSMUseCaseProvider, errorManagerProvider);
  }

  /**
   * Takes the three constructor arguments only. Nothing sets the error manager on this path.
   */
  public static BillingPaidListViewModel newInstance(PaymentVehicleRepository repository,
      BuildConfigManager buildConfigManager, CheckGSMUseCase checkGSMUseCase) {
    return new BillingPaidListViewModel(repository, buildConfigManager, checkGSMUseCase);
  }
}
