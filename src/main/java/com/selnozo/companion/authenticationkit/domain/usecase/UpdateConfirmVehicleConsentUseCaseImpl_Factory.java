/*
 * Builds UpdateConfirmVehicleConsentUseCaseImpl objects. get() resolves a SettingRepository from
 * repositoryProvider and passes it to newInstance, which calls the constructor.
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
public final class UpdateConfirmVehicleConsentUseCaseImpl_Factory implements Factory<UpdateConfirmVehicleConsentUseCaseImpl> {
  private final Provider<SettingRepository> repositoryProvider;

  public UpdateConfirmVehicleConsentUseCaseImpl_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateConfirmVehicleConsentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateConfirmVehicleConsentUseCaseImpl_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new UpdateConfirmVehicleConsentUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can be built from an explicit SettingRepository without a factory; the
   * parameter is the repository itself, not a provider.
   */
  public static UpdateConfirmVehicleConsentUseCaseImpl newInstance(
      SettingRepository repositoryProvider) {
    return new UpdateConfirmVehicleConsentUseCaseImpl(repositoryProvider);
  }
}
