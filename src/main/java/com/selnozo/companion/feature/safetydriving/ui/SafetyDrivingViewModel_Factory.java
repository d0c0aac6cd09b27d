/*
 * Creates SafetyDrivingViewModel instances for the dependency graph. get takes a repository and a
 * vehicle manager from their providers and passes them to newInstance, which calls the
 * constructor. It then fills the error manager through BaseViewModel_MembersInjector, since that
 * field is declared on the base class rather than taken by the constructor.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SafetyDrivingViewModel_Factory implements Factory<SafetyDrivingViewModel> {
  private final Provider<SafetyDrivingRepository> repositoryProvider;

  private final Provider<IVehicleManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SafetyDrivingViewModel_Factory(Provider<SafetyDrivingRepository> repositoryProvider, Provider<IVehicleManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SafetyDrivingViewModel get() {
    SafetyDrivingViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // This runs after construction, so the ViewModel's constructor cannot yet use the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SafetyDrivingViewModel_Factory create(Provider<SafetyDrivingRepository> repositoryProvider, Provider<IVehicleManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SafetyDrivingViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Builds the ViewModel from ready-made dependencies without any field injection, so the error
   * manager stays unset.
   */
  public static SafetyDrivingViewModel newInstance(SafetyDrivingRepository repository,
      IVehicleManager manager) {
    return new SafetyDrivingViewModel(repository, manager);
  }
}
