/*
 * Builds GlBookingDashboardViewModel instances. get resolves a service-booking repository, a
 * vehicle manager and a notification manager, then builds the view model with them through
 * newInstance. After that it sets the error manager through the base view model's member injector.
 * Every get call asks each provider again, so whether those objects are shared depends on how the
 * providers are scoped.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlBookingDashboardViewModel_Factory implements Factory<GlBookingDashboardViewModel> {
  private final Provider<GlServiceBookingRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlBookingDashboardViewModel_Factory(
      Provider<GlServiceBookingRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlBookingDashboardViewModel get() {
    // Arguments are resolved in constructor order: repository, then vehicle manager, then
    // notification manager.
    GlBookingDashboardViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get());
    // The error manager is injected only after construction, so it is not yet set while the view
    // model's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the four providers. None of them is resolved here, so a binding that cannot be
   * satisfied fails only when get is called.
   */
  public static GlBookingDashboardViewModel_Factory create(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlBookingDashboardViewModel_Factory(repositoryProvider, vehicleManagerProvider, notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor directly and skips the error-manager injection that get adds, so a
   * caller using this method must set that field another way.
   */
  public static GlBookingDashboardViewModel newInstance(GlServiceBookingRepository repository,
      IVehicleManager vehicleManager, INotificationManager notificationManager) {
    return new GlBookingDashboardViewModel(repository, vehicleManager, notificationManager);
  }
}
