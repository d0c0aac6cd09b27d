/*
 * Creates ListenMaintenanceReminderUseCase objects from a vehicle manager and a booking service
 * repository. get() reads the two providers in that order and forwards the values to the static
 * newInstance, which calls the constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;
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
public final class ListenMaintenanceReminderUseCase_Factory implements Factory<ListenMaintenanceReminderUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BookingServiceRepository> bookingServiceRepositoryProvider;

  public ListenMaintenanceReminderUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<BookingServiceRepository> bookingServiceRepositoryProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.bookingServiceRepositoryProvider = bookingServiceRepositoryProvider;
  }

  @Override
  public ListenMaintenanceReminderUseCase get() {
    // One value is taken from each provider per call, and a new use case is returned each time.
    // The two parameter types differ, so swapping them fails to compile.
    return newInstance(vehicleManagerProvider.get(), bookingServiceRepositoryProvider.get());
  }

  public static ListenMaintenanceReminderUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<BookingServiceRepository> bookingServiceRepositoryProvider) {
    return new ListenMaintenanceReminderUseCase_Factory(vehicleManagerProvider, bookingServiceRepositoryProvider);
  }

  public static ListenMaintenanceReminderUseCase newInstance(IVehicleManager vehicleManager,
      BookingServiceRepository bookingServiceRepository) {
    return new ListenMaintenanceReminderUseCase(vehicleManager, bookingServiceRepository);
  }
}
