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
  private Provider<SettingRepository> repositoryProvider;

  @Override
  public UpdateVehicleSafetyDrivingConsentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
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
