/*
 * Builds SotaEContractOTPViewModel instances. get draws a repository and a user manager from their
 * providers, constructs the view model through newInstance, then sets the error manager through
 * BaseViewModel_MembersInjector. Every get call queries each provider and returns a new view
 * model.
 */
package com.selnozo.companion.sota.econtract;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.ISotaEContractRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SotaEContractOTPViewModel_Factory implements Factory<SotaEContractOTPViewModel> {
  private final Provider<ISotaEContractRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaEContractOTPViewModel_Factory(Provider<ISotaEContractRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaEContractOTPViewModel get() {
    SotaEContractOTPViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    // The error manager is set only after the constructor returns, so it is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaEContractOTPViewModel_Factory create(Provider<ISotaEContractRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaEContractOTPViewModel_Factory(repositoryProvider, userManagerProvider, errorManagerProvider);
  }

  // A caller that already holds both dependencies can build the view model here directly. This
  // skips the providers and the error-manager step done in get.
  public static SotaEContractOTPViewModel newInstance(ISotaEContractRepository repository,
      IUserManager userManager) {
    return new SotaEContractOTPViewModel(repository, userManager);
  }
}
