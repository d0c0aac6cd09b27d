/*
 * Builds UpdateVehicleBatteryCareConsentUseCaseImpl objects. get() takes a SettingRepository from
 * repositoryProvider and hands it to newInstance, which runs the constructor.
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
public final class UpdateVehicleBatteryCareConsentUseCaseImpl_Factory implements Factory<UpdateVehicleBatteryCareConsentUseCaseImpl> {
  private final Provider<SettingRepository> repositoryProvider;

  public UpdateVehicleBatteryCareConsentUseCaseImpl_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVehicleBatteryCareConsentUseCaseImpl get() {
    // The repository is resolved per call, so each get() returns a newly constructed use case and
    // never a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateVehicleBatteryCareConsentUseCaseImpl_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new UpdateVehicleBatteryCareConsentUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateVehicleBatteryCareConsentUseCaseImpl newInstance(
      SettingRepository repositoryProvider) {
    return new UpdateVehicleBatteryCareConsentUseCaseImpl(repositoryProvider);
  }
}
