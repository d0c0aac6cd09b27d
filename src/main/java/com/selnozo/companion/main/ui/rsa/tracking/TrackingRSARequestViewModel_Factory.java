/*
 * Builds TrackingRSARequestViewModel for Dagger from seven providers stored at construction. Each
 * get() pulls the six constructor dependencies and calls the constructor, and only after that sets
 * the error manager through BaseViewModel_MembersInjector. A change to the view model constructor
 * has to be matched in the fields, the constructor here, create, get and newInstance together.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingRSARequestViewModel_Factory implements Factory<TrackingRSARequestViewModel> {
  /**
   * Fields follow the constructor's parameter order; errorManagerProvider comes last because it
   * feeds member injection, not the constructor.
   */
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRsaServiceManager> rsaServiceManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Read only after the view model exists, for the base class member.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public TrackingRSARequestViewModel_Factory(Provider<RsaRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IRsaServiceManager> rsaServiceManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.rsaServiceManagerProvider = rsaServiceManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TrackingRSARequestViewModel get() {
    // Every provider is asked on every call, so each new view model gets whatever instances the
    // bindings' scopes yield.
    TrackingRSARequestViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), rsaServiceManagerProvider.get(), vehicleRepositoryProvider.get(), buildConfigManagerProvider.get());
    // This member is set only after the constructor has returned, so the view model constructor
    // cannot count on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; nothing is resolved until get().
   */
  public static TrackingRSARequestViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TrackingRSARequestViewModel_Factory(repositoryProvider, vehicleManagerProvider, vehicleComponentManagerProvider, rsaServiceManagerProvider, vehicleRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Skips member injection, so a caller using this directly must set the error manager itself if
   * the view model needs it.
   */
  public static TrackingRSARequestViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IRsaServiceManager rsaServiceManager, VehicleRepository vehicleRepository,
      BuildConfigManager buildConfigManager) {
    return new TrackingRSARequestViewModel(repository, vehicleManager, vehicleComponentManager, rsaServiceManager, vehicleRepository, buildConfigManager);
  }
}
