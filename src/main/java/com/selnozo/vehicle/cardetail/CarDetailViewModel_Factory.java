/*
 * Builds CarDetailViewModel from seven providers. Six supply the constructor arguments in the
 * order newInstance declares them, and the error manager is set afterwards through the base view
 * model's members injector. get() draws a value from every provider on each call, so whether
 * instances are shared is decided by the providers, not here. The constructor and create() only
 * store the providers, and newInstance on its own leaves the error manager unset.
 */
package com.selnozo.vehicle.cardetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailPrototype;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarDetailViewModel_Factory implements Factory<CarDetailViewModel> {
  /**
   * The providers are only stored here and read in get(); none is called during construction, so
   * creating the factory builds no dependencies.
   */
  private final Provider<IVehicleComponentManager> componentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Declared with CarDetailPrototype, but newInstance takes a raw IVehiclePrototypeFactory, so the
   * type argument is not checked past get().
   */
  private final Provider<IVehiclePrototypeFactory<CarDetailPrototype>> prototypeFactoryProvider;

  private final Provider<ESIMRepository> esimRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CarDetailViewModel_Factory(Provider<IVehicleComponentManager> componentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehiclePrototypeFactory<CarDetailPrototype>> prototypeFactoryProvider, Provider<ESIMRepository> esimRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.componentManagerProvider = componentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.prototypeFactoryProvider = prototypeFactoryProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CarDetailViewModel get() {
    // Java evaluates the arguments left to right, so providers are queried in
    // constructor-parameter order, and any side effects of a provider happen in that order.
    CarDetailViewModel instance = newInstance(componentManagerProvider.get(), vehicleManagerProvider.get(), prototypeFactoryProvider.get(), esimRepositoryProvider.get(), buildConfigManagerProvider.get(), vehicleRepositoryProvider.get());
    // Runs only after the constructor returns, so constructor code cannot use the error manager
    // yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static CarDetailViewModel_Factory create(Provider<IVehicleComponentManager> componentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehiclePrototypeFactory<CarDetailPrototype>> prototypeFactoryProvider, Provider<ESIMRepository> esimRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CarDetailViewModel_Factory(componentManagerProvider, vehicleManagerProvider, prototypeFactoryProvider, esimRepositoryProvider, buildConfigManagerProvider, vehicleRepositoryProvider, errorManagerProvider);
  }

  /**
   * Receives already-resolved dependencies rather than providers and only calls the constructor;
   * the error manager is not touched.
   */
  public static CarDetailViewModel newInstance(IVehicleComponentManager componentManager,
      IVehicleManager vehicleManager, IVehiclePrototypeFactory prototypeFactory,
      ESIMRepository esimRepository, BuildConfigManager buildConfigManager,
      VehicleRepository vehicleRepository) {
    return new CarDetailViewModel(componentManager, vehicleManager, prototypeFactory, esimRepository, buildConfigManager, vehicleRepository);
  }
}
