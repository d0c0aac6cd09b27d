/*
 * Dagger factory that builds DataPrivacyManagerImpl from six dependencies: a vehicle manager, a
 * consent lookup use case, three consent update use cases, and shared preferences. The constructor
 * only stores one provider per dependency. get() resolves each provider and passes the values to
 * newInstance, which calls the DataPrivacyManagerImpl constructor directly. Because every call to
 * get() makes a new object, any sharing of one manager has to come from whatever wraps this
 * factory.
 */
package com.selnozo.companionapp.manager;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.usecase.GetConsentUseCase;
import com.selnozo.companion.core.usecase.UpdateConfirmVehicleConsentUseCase;
import com.selnozo.companion.core.usecase.UpdateVehicleBatteryCareConsentUseCase;
import com.selnozo.companion.core.usecase.UpdateVehicleSafetyDrivingConsentUseCase;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataPrivacyManagerImpl_Factory implements Factory<DataPrivacyManagerImpl> {
  /**
   * Each field is a provider and not a resolved value, so dependencies are created only when get()
   * runs and are fetched again on every call.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<GetConsentUseCase> getConsentUseCaseProvider;

  private final Provider<UpdateConfirmVehicleConsentUseCase> updateConfirmVehicleConsentUseCaseProvider;

  private final Provider<UpdateVehicleBatteryCareConsentUseCase> updateVehicleBatteryCareConsentUseCaseProvider;

  private final Provider<UpdateVehicleSafetyDrivingConsentUseCase> updateVehicleSafetyDrivingConsentUseCaseProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  /**
   * Stores the providers without calling them; the parameter order mirrors newInstance and the
   * manager's constructor, so a change to that constructor must be repeated here.
   */
  public DataPrivacyManagerImpl_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<GetConsentUseCase> getConsentUseCaseProvider,
      Provider<UpdateConfirmVehicleConsentUseCase> updateConfirmVehicleConsentUseCaseProvider,
      Provider<UpdateVehicleBatteryCareConsentUseCase> updateVehicleBatteryCareConsentUseCaseProvider,
      Provider<UpdateVehicleSafetyDrivingConsentUseCase> updateVehicleSafetyDrivingConsentUseCaseProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.getConsentUseCaseProvider = getConsentUseCaseProvider;
    this.updateConfirmVehicleConsentUseCaseProvider = updateConfirmVehicleConsentUseCaseProvider;
    this.updateVehicleBatteryCareConsentUseCaseProvider = updateVehicleBatteryCareConsentUseCaseProvider;
    this.updateVehicleSafetyDrivingConsentUseCaseProvider = updateVehicleSafetyDrivingConsentUseCaseProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  /**
   * Resolves the six providers left to right in the order the constructor takes them. For example,
   * the vehicle manager is fetched first and shared preferences last, and each value lands in the
   * matching positional argument of newInstance.
   */
  @Override
  public DataPrivacyManagerImpl get() {
    return newInstance(vehicleManagerProvider.get(), getConsentUseCaseProvider.get(), updateConfirmVehicleConsentUseCaseProvider.get(), updateVehicleBatteryCareConsentUseCaseProvider.get(), updateVehicleSafetyDrivingConsentUseCaseProvider.get(), appSharedPreferenceProvider.get());
  }

  public static DataPrivacyManagerImpl_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<GetConsentUseCase> getConsentUseCaseProvider, Provider<UpdateConfirmVehicleConsentUseCase> updateConfirmVehicleConsentUseCaseProvider, Provider<UpdateVehicleBatteryCareConsentUseCase> updateVehicleBatteryCareConsentUseCaseProvider, Provider<UpdateVehicleSafetyDrivingConsentUseCase> updateVehicleSafetyDrivingConsentUseCaseProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new DataPrivacyManagerImpl_Factory(vehicleManagerProvider, getConsentUseCaseProvider, updateConfirmVehicleConsentUseCaseProvider, updateVehicleBatteryCareConsentUseCaseProvider, updateVehicleSafetyDrivingConsentUseCaseProvider, appSharedPreferenceProvider);
  }

  /**
   * Static so other code can build the manager from values it already holds without going through
   * providers; it adds no checks and passes every argument straight to the constructor.
   */
  public static DataPrivacyManagerImpl newInstance(IVehicleManager vehicleManager,
      GetConsentUseCase getConsentUseCase,
      UpdateConfirmVehicleConsentUseCase updateConfirmVehicleConsentUseCase,
      UpdateVehicleBatteryCareConsentUseCase updateVehicleBatteryCareConsentUseCase,
      UpdateVehicleSafetyDrivingConsentUseCase updateVehicleSafetyDrivingConsentUseCase,
      AppSharedPreference appSharedPreference) {
    return new DataPrivacyManagerImpl(vehicleManager, getConsentUseCase, updateConfirmVehicleConsentUseCase, updateVehicleBatteryCareConsentUseCase, updateVehicleSafetyDrivingConsentUseCase, appSharedPreference);
  }
}
