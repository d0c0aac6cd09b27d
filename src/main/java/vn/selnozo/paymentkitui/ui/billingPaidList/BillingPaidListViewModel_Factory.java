package vn.selnozo.paymentkitui.ui.billingPaidList;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.usecase.CheckGSMUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository;

/**
 * Builds a BillingPaidListViewModel from its three constructor dependencies, then sets the error
 * manager on the base view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingPaidListViewModel_Factory implements Factory<BillingPaidListViewModel> {
  private Provider<PaymentVehicleRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<CheckGSMUseCase> checkGSMUseCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BillingPaidListViewModel get() {
    BillingPaidListViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get(), checkGSMUseCaseProvider.get());
    // The error manager is set only after construction, so it is not available while the view
    // model's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Takes the dependencies directly and leaves the error manager unset; callers using it alone
   * must set that themselves.
   */
  public static BillingPaidListViewModel newInstance(PaymentVehicleRepository repository,
      BuildConfigManager buildConfigManager, CheckGSMUseCase checkGSMUseCase) {
    return new BillingPaidListViewModel(repository, buildConfigManager, checkGSMUseCase);
  }
}
