/*
 * Creates DeleteRecallCampaignReminderUseCase objects. It takes the same two dependencies, in the
 * same order, as the maintenance reminder delete factory: a vehicle manager, then the app shared
 * preference store. Both are passed through the static newInstance to the constructor.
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
public final class DeleteRecallCampaignReminderUseCase_Factory implements Factory<DeleteRecallCampaignReminderUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public DeleteRecallCampaignReminderUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public DeleteRecallCampaignReminderUseCase get() {
    // Each call reads both providers once and returns a new use case. Any sharing of the manager
    // or preference objects is decided by their providers.
    return newInstance(vehicleManagerProvider.get(), appSharedPreferenceProvider.get());
  }

  public static DeleteRecallCampaignReminderUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new DeleteRecallCampaignReminderUseCase_Factory(vehicleManagerProvider, appSharedPreferenceProvider);
  }

  public static DeleteRecallCampaignReminderUseCase newInstance(IVehicleManager vehicleManager,
      AppSharedPreference appSharedPreference) {
    return new DeleteRecallCampaignReminderUseCase(vehicleManager, appSharedPreference);
  }
}
