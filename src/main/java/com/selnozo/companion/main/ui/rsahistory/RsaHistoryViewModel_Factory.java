/*
 * Builds RsaHistoryViewModel for the dependency graph. get pulls the repository and vehicle
 * manager from their providers for the constructor, then sets the error manager declared by the
 * base view model through BaseViewModel_MembersInjector. Each get call asks all three providers
 * again and constructs a new view model.
 */
package com.selnozo.companion.main.ui.rsahistory;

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
public final class RsaHistoryViewModel_Factory implements Factory<RsaHistoryViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs.
   */
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RsaHistoryViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RsaHistoryViewModel get() {
    // Constructor arguments come first. The error manager is a member field, so it can only be set
    // once the object exists, and code run inside the constructor cannot see it yet.
    RsaHistoryViewModel  viewModelInstance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(viewModelInstance, errorManagerProvider.get());
    return viewModelInstance;
  }

  /**
   * Static creation entry used when the graph is wired. It only stores the three providers and
   * calls none of them.
   */
  public static RsaHistoryViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RsaHistoryViewModel_Factory(repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Plain constructor call that leaves the error manager unset; get sets it afterwards.
   */
  public static   RsaHistoryViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager) {
    return new RsaHistoryViewModel(repository, vehicleManager);
  }
}
