/*
 * Builds RsaServiceHistoryViewModel for Dagger from three stored providers. Each get() call pulls
 * the repository and the vehicle manager for the constructor. It then sets the error manager
 * through BaseViewModel_MembersInjector. Construction comes first and member injection second, so
 * the error manager is still unset while the view model constructor runs.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RsaServiceHistoryViewModel_Factory implements Factory<RsaServiceHistoryViewModel> {
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RsaServiceHistoryViewModel_Factory(Provider<RsaRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RsaServiceHistoryViewModel get() {
    // Every provider is asked again on each call, so whether instances are shared comes from the
    // bindings' scoping rather than from anything kept here.
    RsaServiceHistoryViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static RsaServiceHistoryViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RsaServiceHistoryViewModel_Factory(repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor with no member injection, so an instance made here has no error manager
   * unless the caller sets one.
   */
  public static RsaServiceHistoryViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager) {
    return new RsaServiceHistoryViewModel(repository, vehicleManager);
  }
}
