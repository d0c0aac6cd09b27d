/*
 * Dagger factory that builds an AlertDetailViewModel and then sets the error manager through
 * BaseViewModel_MembersInjector. All eight constructor dependencies are resolved by calling their
 * providers inside get. Unlike the dashboard factory, the booking service manager is passed as a
 * plain instance, so it is resolved before the view model is constructed.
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
import com.selnozo.companion.serviceskit.manager.IUserGuideManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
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
public final class AlertDetailViewModel_Factory implements Factory<AlertDetailViewModel> {
  private final Provider<TelltalesRepository> telltalesRepositoryProvider;

  private final Provider<IUserGuideManager> userGuideManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<RsaRepository> rsaRepositoryProvider;

  // Called directly in get, so the booking service manager is resolved on every build. Passing it
  // as a Lazy would require changing the AlertDetailViewModel constructor and newInstance
  // together.
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider;

  // Kept apart from the constructor arguments; it is consumed by injectErrorManager after
  // construction.
  private final Provider<IErrorManager> errorManagerProvider;

  // The nine providers are stored unchanged and queried in get; the parameter order here and in
  // create must stay in step.
  public AlertDetailViewModel_Factory(Provider<TelltalesRepository> telltalesRepositoryProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RsaRepository> rsaRepositoryProvider, Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.telltalesRepositoryProvider = telltalesRepositoryProvider;
    this.userGuideManagerProvider = userGuideManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.rsaRepositoryProvider = rsaRepositoryProvider;
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.glServiceBookingRepositoryProvider = glServiceBookingRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AlertDetailViewModel get() {
    // Arguments follow newInstance's parameter order: the remote config manager is third, the
    // vehicle manager fourth and the rsa repository fifth. Because all eight types differ, passing
    // two of them in swapped positions does not compile.
    AlertDetailViewModel instance = newInstance(telltalesRepositoryProvider.get(), userGuideManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get(), rsaRepositoryProvider.get(), bookingServiceManagerProvider.get(), buildConfigManagerProvider.get(), glServiceBookingRepositoryProvider.get());
    // Runs after construction, so each get returns a new AlertDetailViewModel whose error manager
    // is set before the caller receives it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AlertDetailViewModel_Factory create(Provider<TelltalesRepository> telltalesRepositoryProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RsaRepository> rsaRepositoryProvider, Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AlertDetailViewModel_Factory(telltalesRepositoryProvider, userGuideManagerProvider, remoteConfigManagerProvider, vehicleManagerProvider, rsaRepositoryProvider, bookingServiceManagerProvider, buildConfigManagerProvider, glServiceBookingRepositoryProvider, errorManagerProvider);
  }

  // Bare construction with no member injection; a caller that uses it directly must set the error
  // manager separately.
  public static AlertDetailViewModel newInstance(TelltalesRepository telltalesRepository,
      IUserGuideManager userGuideManager, IRemoteConfigManager remoteConfigManager,
      IVehicleManager vehicleManager, RsaRepository rsaRepository,
      IBookingServiceManager bookingServiceManager, BuildConfigManager buildConfigManager,
      GlServiceBookingRepository glServiceBookingRepository) {
    return new AlertDetailViewModel(telltalesRepository, userGuideManager, remoteConfigManager, vehicleManager, rsaRepository, bookingServiceManager, buildConfigManager, glServiceBookingRepository);
  }
}
