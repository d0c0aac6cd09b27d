package com.selnozo.companion.main.ui.service;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private Provider<IVehiclePrototypeFactory> prototypeFactoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigProvider;

  private Provider<IErrorManager> errorManagerProvider;

  private Provider<BuildConfigManager> buildConfigProvider;

  @Override
  public ServiceViewModel get() {
    ServiceViewModel  viewModelInstance = newInstance(prototypeFactoryProvider.get(), vehicleManagerProvider.get(), remoteConfigProvider.get());
    // Both setters run after the constructor returns, so constructor code sees neither the error
    // manager nor the build config manager.
    BaseViewModel_MembersInjector.injectErrorManager(viewModelInstance, errorManagerProvider.get());
    ServiceViewModel_MembersInjector.injectBuildConfigManager(viewModelInstance, buildConfigProvider.get());
    return viewModelInstance;
  }

  public static   ServiceViewModel newInstance(IVehiclePrototypeFactory prototypeFactory,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager) {
    return new ServiceViewModel(prototypeFactory, vehicleManager, remoteConfigManager);
  }
}
