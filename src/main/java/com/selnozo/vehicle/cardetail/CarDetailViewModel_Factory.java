package com.selnozo.vehicle.cardetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarDetailViewModel_Factory implements Factory<CarDetailViewModel> {
  private Provider<IVehicleComponentManager> componentManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehiclePrototypeFactory> prototypeFactoryProvider;

  private Provider<ESIMRepository> esimRepositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public CarDetailViewModel get() {
    CarDetailViewModel instance = newInstance(componentManagerProvider.get(), vehicleManagerProvider.get(), prototypeFactoryProvider.get(), esimRepositoryProvider.get(), buildConfigManagerProvider.get(), vehicleRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Takes the six dependencies directly and skips member injection, so the error manager stays
   * unset.
   */
  public static CarDetailViewModel newInstance(IVehicleComponentManager componentManager,
      IVehicleManager vehicleManager, IVehiclePrototypeFactory prototypeFactory,
      ESIMRepository esimRepository, BuildConfigManager buildConfigManager,
      VehicleRepository vehicleRepository) {
    return new CarDetailViewModel(componentManager, vehicleManager, prototypeFactory, esimRepository, buildConfigManager, vehicleRepository);
  }
}
