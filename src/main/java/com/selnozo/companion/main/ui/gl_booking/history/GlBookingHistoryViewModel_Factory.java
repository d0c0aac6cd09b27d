/*
 * Builds GlBookingHistoryViewModel instances for Dagger. get pulls a value from each of the four
 * providers on every call. It passes the repository, vehicle manager and notification manager to
 * the constructor through newInstance. It then sets the error manager on the finished instance
 * through BaseViewModel_MembersInjector. create is the static path for wiring the factory from
 * providers, and newInstance lets callers construct the view model without providers.
 */
package com.selnozo.companion.main.ui.gl_booking.history;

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
public final class GlBookingHistoryViewModel_Factory implements Factory<GlBookingHistoryViewModel> {
  private final Provider<GlServiceBookingRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlBookingHistoryViewModel_Factory(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlBookingHistoryViewModel get() {
    // Providers are queried in constructor-argument order; whether each returns a shared or a new
    // object depends on that binding's scope, not on this factory.
    GlBookingHistoryViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get());
    // The error manager is not a constructor argument but is set after construction, so the view
    // model's constructor cannot rely on it being present.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlBookingHistoryViewModel_Factory create(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlBookingHistoryViewModel_Factory(repositoryProvider, vehicleManagerProvider, notificationManagerProvider, errorManagerProvider);
  }

  public static GlBookingHistoryViewModel newInstance(GlServiceBookingRepository repository,
      IVehicleManager vehicleManager, INotificationManager notificationManager) {
    return new GlBookingHistoryViewModel(repository, vehicleManager, notificationManager);
  }
}
