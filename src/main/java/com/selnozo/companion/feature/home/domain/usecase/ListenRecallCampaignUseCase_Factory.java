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
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<BookingServiceRepository> bookingServiceRepositoryProvider;

  @Override
  public ListenRecallCampaignUseCase get() {
    // Arguments follow the newInstance order: vehicle manager, shared preferences, then booking
    // repository. Each provider is read once per call, and a new use case is returned.
    return newInstance(vehicleManagerProvider.get(), appSharedPreferenceProvider.get(), bookingServiceRepositoryProvider.get());
  }

  public static ListenRecallCampaignUseCase newInstance(IVehicleManager vehicleManager,
      AppSharedPreference appSharedPreference, BookingServiceRepository bookingServiceRepository) {
    return new ListenRecallCampaignUseCase(vehicleManager, appSharedPreference, bookingServiceRepository);
  }
}
