/*
 * Builds SotaPackageDetailViewModel from five collaborators: SOTARepository, ESIMRepository,
 * SubscribeSotaPackageUseCase, IVehicleManager and ISotaEContractRepository. It then sets the
 * IErrorManager held by the base view model. get fetches every dependency from its provider on
 * each call, so each call yields a new view model. Creation must go through get, not newInstance
 * alone, or the error manager is never set.
 */
package com.selnozo.companion.sota.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.ISotaEContractRepository;
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SotaPackageDetailViewModel_Factory implements Factory<SotaPackageDetailViewModel> {
  private final Provider<SOTARepository> repositoryProvider;

  private final Provider<ESIMRepository> esimRepositoryProvider;

  private final Provider<SubscribeSotaPackageUseCase> subscribeUseCaseProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Typed as the interface, so the value bound for ISotaEContractRepository, which is a
   * SotaEContractRepository, is what reaches the view model.
   */
  private final Provider<ISotaEContractRepository> econtractRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaPackageDetailViewModel_Factory(Provider<SOTARepository> repositoryProvider, Provider<ESIMRepository> esimRepositoryProvider, Provider<SubscribeSotaPackageUseCase> subscribeUseCaseProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ISotaEContractRepository> econtractRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.econtractRepositoryProvider = econtractRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaPackageDetailViewModel get() {
    SotaPackageDetailViewModel instance = newInstance(repositoryProvider.get(), esimRepositoryProvider.get(), subscribeUseCaseProvider.get(), vehicleManagerProvider.get(), econtractRepositoryProvider.get());
    // Runs after construction because the error manager is not a constructor argument. Skipping it
    // leaves the view model without one.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaPackageDetailViewModel_Factory create(Provider<SOTARepository> repositoryProvider, Provider<ESIMRepository> esimRepositoryProvider, Provider<SubscribeSotaPackageUseCase> subscribeUseCaseProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ISotaEContractRepository> econtractRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaPackageDetailViewModel_Factory(repositoryProvider, esimRepositoryProvider, subscribeUseCaseProvider, vehicleManagerProvider, econtractRepositoryProvider, errorManagerProvider);
  }

  /**
   * Static path taking the five constructor dependencies in constructor order. It does not set the
   * error manager.
   */
  public static SotaPackageDetailViewModel newInstance(SOTARepository repository,
      ESIMRepository esimRepository, SubscribeSotaPackageUseCase subscribeUseCase,
      IVehicleManager vehicleManager, ISotaEContractRepository econtractRepository) {
    return new SotaPackageDetailViewModel(repository, esimRepository, subscribeUseCase, vehicleManager, econtractRepository);
  }
}
