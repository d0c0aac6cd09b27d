/*
 * Builds UpdateVehicleSafetyDrivingConsentUseCaseImpl objects. get() takes a SettingRepository
 * from repositoryProvider and hands it to newInstance, which runs the constructor.
 */
package com.selnozo.companion.authenticationkit.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateVehicleSafetyDrivingConsentUseCaseImpl_Factory implements Factory<UpdateVehicleSafetyDrivingConsentUseCaseImpl> {
  private final Provider<SettingRepository> repositoryProvider;

  public UpdateVehicleSafetyDrivingConsentUseCaseImpl_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVehicleSafetyDrivingConsentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateVehicleSafetyDrivingConsentUseCaseImpl_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new UpdateVehicleSafetyDrivingConsentUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can be made from a given repository without a factory; each call
   * creates a new object.
   */
  public static UpdateVehicleSafetyDrivingConsentUseCaseImpl newInstance(
      SettingRepository repositoryProvider) {
    return new UpdateVehicleSafetyDrivingConsentUseCaseImpl(repositoryProvider);
  }
}
