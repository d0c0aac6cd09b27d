/*
 * Creates ReportHistoryViewModel instances for the dependency graph. get draws a repository and a
 * vehicle manager from their providers and passes them to newInstance, which calls the
 * constructor. It then sets the error manager through BaseViewModel_MembersInjector, because that
 * field belongs to the base class rather than the constructor.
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
public final class ReportHistoryViewModel_Factory implements Factory<ReportHistoryViewModel> {
  private final Provider<SafetyDrivingRepository> repositoryProvider;

  private final Provider<IVehicleManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReportHistoryViewModel_Factory(Provider<SafetyDrivingRepository> repositoryProvider, Provider<IVehicleManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReportHistoryViewModel get() {
    ReportHistoryViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // The error manager is injected after construction, so it is not yet set while the ViewModel's
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReportHistoryViewModel_Factory create(Provider<SafetyDrivingRepository> repositoryProvider, Provider<IVehicleManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReportHistoryViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor directly, with no injection. Callers using this alone get an instance
   * without the error manager.
   */
  public static ReportHistoryViewModel newInstance(SafetyDrivingRepository repository,
      IVehicleManager manager) {
    return new ReportHistoryViewModel(repository, manager);
  }
}
