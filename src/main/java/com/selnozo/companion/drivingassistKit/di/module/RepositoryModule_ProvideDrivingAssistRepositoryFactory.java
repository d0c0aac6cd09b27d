package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepository;
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes DrivingAssistRepositoryProvider under the DrivingAssistRepository type, which
 * DrivingAssistManager_Factory takes through repositoryProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDrivingAssistRepositoryFactory implements Factory<DrivingAssistRepository> {
  private Provider<DrivingAssistRepositoryProvider> providerProvider;

  @Override
  public DrivingAssistRepository get() {
    // The module receives whatever instance the provider returns on each call.
    return provideDrivingAssistRepository(providerProvider.get());
  }

  public static DrivingAssistRepository provideDrivingAssistRepository(
      DrivingAssistRepositoryProvider provider) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindDrivingAssistRepository(provider));
  }
}
