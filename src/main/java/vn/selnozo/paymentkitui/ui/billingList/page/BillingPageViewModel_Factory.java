/*
 * Builds BillingPageViewModel instances for Dagger. get() takes a repository and a
 * BuildConfigManager from their providers and passes them to the constructor through newInstance.
 * It then sets the error manager inherited from the base view model, using
 * BaseViewModel_MembersInjector. The providers are stored once, at construction, and asked again
 * on every get(), so each call returns a new view model.
 */
package vn.selnozo.paymentkitui.ui.billingList.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.repositories.BillingListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingPageViewModel_Factory implements Factory<BillingPageViewModel> {
  /**
   * Two of the three providers feed the constructor. The third feeds only the field injection that
   * follows it.
   */
  private final Provider<BillingListRepository> repositoryProvider;

  private final Provider<BuildConfigManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BillingPageViewModel_Factory(Provider<BillingListRepository> repositoryProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingPageViewModel get() {
    BillingPageViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // Field injection runs after construction, so the error manager is not yet set while the view
    // model's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same three providers in constructor order.
   */
  public static BillingPageViewModel_Factory create(Provider<BillingListRepository> repositoryProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingPageViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model without the error-manager step, so an instance made only through
   * this method has no error manager injected.
   */
  public static BillingPageViewModel newInstance(BillingListRepository repository,
      BuildConfigManager manager) {
    return new BillingPageViewModel(repository, manager);
  }
}
