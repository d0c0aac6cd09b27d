/*
 * Dagger factory that builds an AlertDashboardViewModel from eight dependencies and then sets the
 * error manager it inherits from the base view model. Seven dependencies are resolved on each get
 * call. The booking service manager is wrapped in a Lazy, so it is resolved when the view model
 * first reads it, not when the view model is built. The constructor and create only store the nine
 * providers.
 */
package com.selnozo.companion.main.ui.telltales;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlertDashboardViewModel_Factory implements Factory<AlertDashboardViewModel> {
  private final Provider<TelltalesRepository> telltalesRepositoryProvider;

  private final Provider<RsaRepository> rsaRepositoryProvider;

  // get does not call this provider; it is wrapped by DoubleCheck.lazy, which resolves it on the
  // first Lazy.get() and returns the cached value on later calls.
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider;

  // Not a constructor argument; its value goes to BaseViewModel_MembersInjector.injectErrorManager
  // after construction.
  private final Provider<IErrorManager> errorManagerProvider;

  // Providers are stored without being called, so building dependencies costs nothing here and
  // happens in get.
  public AlertDashboardViewModel_Factory(Provider<TelltalesRepository> telltalesRepositoryProvider, Provider<RsaRepository> rsaRepositoryProvider, Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.telltalesRepositoryProvider = telltalesRepositoryProvider;
    this.rsaRepositoryProvider = rsaRepositoryProvider;
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.glServiceBookingRepositoryProvider = glServiceBookingRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AlertDashboardViewModel get() {
    // Arguments must follow constructor order, with the Lazy third. get is never called on
    // bookingServiceManagerProvider here.
    AlertDashboardViewModel instance = newInstance(telltalesRepositoryProvider.get(), rsaRepositoryProvider.get(), DoubleCheck.lazy(bookingServiceManagerProvider), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), glServiceBookingRepositoryProvider.get());
    // Runs after the constructor has returned, so the AlertDashboardViewModel constructor does not
    // receive the error manager. Each get call repeats both steps and returns a new view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry that builds the factory; its parameter order matches the constructor and must
  // stay in step with it.
  public static AlertDashboardViewModel_Factory create(Provider<TelltalesRepository> telltalesRepositoryProvider, Provider<RsaRepository> rsaRepositoryProvider, Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AlertDashboardViewModel_Factory(telltalesRepositoryProvider, rsaRepositoryProvider, bookingServiceManagerProvider, vehicleManagerProvider, vehicleComponentManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, glServiceBookingRepositoryProvider, errorManagerProvider);
  }

  // Takes the booking service manager as an untyped Lazy, so the element type is not checked here;
  // get passes DoubleCheck.lazy over the IBookingServiceManager provider. Like every newInstance,
  // it does no member injection.
  public static AlertDashboardViewModel newInstance(TelltalesRepository telltalesRepository,
      RsaRepository rsaRepository, Lazy bookingServiceManager,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      GlServiceBookingRepository glServiceBookingRepository) {
    return new AlertDashboardViewModel(telltalesRepository, rsaRepository, bookingServiceManager, vehicleManager, vehicleComponentManager, remoteConfigManager, buildConfigManager, glServiceBookingRepository);
  }
}
