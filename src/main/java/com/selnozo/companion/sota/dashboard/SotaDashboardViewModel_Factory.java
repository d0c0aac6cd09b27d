/*
 * Creates SotaDashboardViewModel in two steps. newInstance first passes SOTARepository and
 * INotificationManager into the constructor. BaseViewModel_MembersInjector then sets the
 * IErrorManager that the base view model holds. get draws every dependency from its provider on
 * each call, so each call returns a new view model.
 */
package com.selnozo.companion.sota.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SotaDashboardViewModel_Factory implements Factory<SotaDashboardViewModel> {
  private final Provider<SOTARepository> repositoryProvider;

  private final Provider<INotificationManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaDashboardViewModel_Factory(Provider<SOTARepository> repositoryProvider, Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaDashboardViewModel get() {
    SotaDashboardViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // This step must come after construction because the error manager is not a constructor
    // argument. A view model made only through newInstance has no error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaDashboardViewModel_Factory create(Provider<SOTARepository> repositoryProvider, Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaDashboardViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  public static SotaDashboardViewModel newInstance(SOTARepository repository,
      INotificationManager manager) {
    return new SotaDashboardViewModel(repository, manager);
  }
}
