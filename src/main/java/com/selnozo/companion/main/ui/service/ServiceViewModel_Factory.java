/*
 * Creates ServiceViewModel instances for the dependency graph. get passes the prototype factory,
 * vehicle manager and remote config manager to the constructor. It then fills two member fields:
 * the error manager through BaseViewModel_MembersInjector and the build config manager through
 * ServiceViewModel_MembersInjector. The five providers are fixed when the factory is built, and
 * every get call asks each of them again.
 */
package com.selnozo.companion.main.ui.service;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.main.uiPrototype.service.ServicePrototype;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  /**
   * Supplies the prototype factory typed for ServicePrototype.
   */
  private final Provider<IVehiclePrototypeFactory<ServicePrototype>> prototypeFactoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<BuildConfigManager> buildConfigProvider;

  /**
   * Only stores the providers. Resolution is deferred to get, so building the graph does not
   * create any dependency.
   */
  public ServiceViewModel_Factory(Provider<IVehiclePrototypeFactory<ServicePrototype>> prototypeFactoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider, Provider<IErrorManager> errorManagerProvider, Provider<BuildConfigManager> buildConfigProvider) {
    this.prototypeFactoryProvider = prototypeFactoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Three dependencies go to the constructor here. The other two are member fields and cannot be
    // used until the constructor has returned.
    ServiceViewModel  viewModelInstance = newInstance(prototypeFactoryProvider.get(), vehicleManagerProvider.get(), remoteConfigProvider.get());
    // The base class's member is set first, then the subclass's own build config manager.
    BaseViewModel_MembersInjector.injectErrorManager(viewModelInstance, errorManagerProvider.get());
    ServiceViewModel_MembersInjector.injectBuildConfigManager(viewModelInstance, buildConfigProvider.get());
    return viewModelInstance;
  }

  /**
   * Static creation entry that wraps the five providers without calling any of them.
   */
  public static ServiceViewModel_Factory create(Provider<IVehiclePrototypeFactory<ServicePrototype>> prototypeFactoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider, Provider<IErrorManager> errorManagerProvider, Provider<BuildConfigManager> buildConfigProvider) {
    return new ServiceViewModel_Factory(prototypeFactoryProvider, vehicleManagerProvider, remoteConfigProvider, errorManagerProvider, buildConfigProvider);
  }

  /**
   * Takes the prototype factory without its type argument. This path only constructs the object
   * and leaves both member fields unset.
   */
  public static   ServiceViewModel newInstance(IVehiclePrototypeFactory prototypeFactory,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager) {
    return new ServiceViewModel(prototypeFactory, vehicleManager, remoteConfigManager);
  }
}
