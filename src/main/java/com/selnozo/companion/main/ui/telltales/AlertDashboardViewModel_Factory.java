package com.selnozo.companion.main.ui.telltales;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<TelltalesRepository> telltalesRepositoryProvider;

  private Provider<RsaRepository> rsaRepositoryProvider;

  // Untyped provider. get wraps it with DoubleCheck.b and passes the result as the Lazy argument.
  private Provider lazyDependencyProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<GlServiceBookingRepository> glServiceBookingRepositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public AlertDashboardViewModel get() {
    // Arguments must follow constructor order, with the Lazy third. get is never called on
    // lazyDependencyProvider here.
    AlertDashboardViewModel instance = newInstance(telltalesRepositoryProvider.get(), rsaRepositoryProvider.get(), DoubleCheck.lazy(lazyDependencyProvider), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), glServiceBookingRepositoryProvider.get());
    // Set after construction because the error manager is a base view model field, not a
    // constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static, so the view model can be built without the provider fields. The parameter order
  // mirrors the constructor exactly.
  public static AlertDashboardViewModel newInstance(TelltalesRepository telltalesRepository,
      RsaRepository rsaRepository, Lazy lazyDependency,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      GlServiceBookingRepository glServiceBookingRepository) {
    return new AlertDashboardViewModel(telltalesRepository, rsaRepository, lazyDependency, vehicleManager, vehicleComponentManager, remoteConfigManager, buildConfigManager, glServiceBookingRepository);
  }
}
