/*
 * Builds CustomerSupportInfoViewModel instances for Dagger from three providers. The get method
 * builds the view model in two steps. First the build-config and login dependencies go through the
 * constructor. Then the error manager is set by BaseViewModel_MembersInjector once the object
 * exists. Each get call fetches fresh values from every provider and returns a new view model.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportInfoViewModel_Factory implements Factory<CustomerSupportInfoViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CustomerSupportInfoViewModel_Factory(
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CustomerSupportInfoViewModel get() {
    // The constructor takes only two dependencies, so the error manager cannot be supplied here
    // and is injected on the next line.
    CustomerSupportInfoViewModel instance = newInstance(buildConfigManagerProvider.get(), loginRepositoryProvider.get());
    // This must run before the instance is returned so callers never see a view model whose
    // base-class error manager is still unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CustomerSupportInfoViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CustomerSupportInfoViewModel_Factory(buildConfigManagerProvider, loginRepositoryProvider, errorManagerProvider);
  }

  /**
   * Static so code that already holds the two constructor dependencies can create the view model
   * without a factory, though it then skips error-manager injection.
   */
  public static CustomerSupportInfoViewModel newInstance(BuildConfigManager buildConfigManager,
      LoginRepository loginRepository) {
    return new CustomerSupportInfoViewModel(buildConfigManager, loginRepository);
  }
}
