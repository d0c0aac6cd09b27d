/*
 * Builds BillingPaidPageViewModel objects for Dagger. get() passes the repository and the
 * build-config manager to the constructor through newInstance. It then sets the error manager on
 * the result with BaseViewModel_MembersInjector. Because the error manager is set after
 * construction, code that uses newInstance directly gets a view model without one.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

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
public final class BillingPaidPageViewModel_Factory implements Factory<BillingPaidPageViewModel> {
  /**
   * The providers are asked again on every get(), and this class keeps no instance of its own.
   */
  private final Provider<BillingListRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BillingPaidPageViewModel_Factory(Provider<BillingListRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingPaidPageViewModel get() {
    // The constructor must return before the error manager can be set on the instance.
    BillingPaidPageViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling them.
   */
  public static BillingPaidPageViewModel_Factory create(Provider<BillingListRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingPaidPageViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes only the two constructor arguments, so the error manager is left unset here.
   */
  public static BillingPaidPageViewModel newInstance(BillingListRepository repository,
      BuildConfigManager buildConfigManager) {
    return new BillingPaidPageViewModel(repository, buildConfigManager);
  }
}
