/*
 * Creates DeleteMaintenanceReminderUseCase objects from a vehicle manager and the app shared
 * preference store. get() reads both providers, vehicle manager first, and forwards the values to
 * the static newInstance, which calls the constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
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
public final class DeleteMaintenanceReminderUseCase_Factory implements Factory<DeleteMaintenanceReminderUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public DeleteMaintenanceReminderUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public DeleteMaintenanceReminderUseCase get() {
    // A new use case is built on every call and nothing is cached here. The two arguments have
    // different types, so swapping them fails to compile.
    return newInstance(vehicleManagerProvider.get(), appSharedPreferenceProvider.get());
  }

  public static DeleteMaintenanceReminderUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new DeleteMaintenanceReminderUseCase_Factory(vehicleManagerProvider, appSharedPreferenceProvider);
  }

  public static DeleteMaintenanceReminderUseCase newInstance(IVehicleManager vehicleManager,
      AppSharedPreference appSharedPreference) {
    return new DeleteMaintenanceReminderUseCase(vehicleManager, appSharedPreference);
  }
}
