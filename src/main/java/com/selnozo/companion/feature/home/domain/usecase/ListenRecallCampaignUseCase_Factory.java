/*
 * Creates ListenRecallCampaignUseCase objects from three dependencies: a vehicle manager, the app
 * shared preference store and a booking service repository. It combines the shared preference
 * dependency of the recall delete factory with the booking repository of the maintenance listener.
 * get() passes the values by position through the static newInstance to the constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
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
public final class ListenRecallCampaignUseCase_Factory implements Factory<ListenRecallCampaignUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<BookingServiceRepository> bookingServiceRepositoryProvider;

  public ListenRecallCampaignUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<BookingServiceRepository> bookingServiceRepositoryProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.bookingServiceRepositoryProvider = bookingServiceRepositoryProvider;
  }

  @Override
  public ListenRecallCampaignUseCase get() {
    // Arguments follow the newInstance order: vehicle manager, shared preferences, then booking
    // repository. Each provider is read once per call, and a new use case is returned.
    return newInstance(vehicleManagerProvider.get(), appSharedPreferenceProvider.get(), bookingServiceRepositoryProvider.get());
  }

  public static ListenRecallCampaignUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<BookingServiceRepository> bookingServiceRepositoryProvider) {
    return new ListenRecallCampaignUseCase_Factory(vehicleManagerProvider, appSharedPreferenceProvider, bookingServiceRepositoryProvider);
  }

  public static ListenRecallCampaignUseCase newInstance(IVehicleManager vehicleManager,
      AppSharedPreference appSharedPreference, BookingServiceRepository bookingServiceRepository) {
    return new ListenRecallCampaignUseCase(vehicleManager, appSharedPreference, bookingServiceRepository);
  }
}
