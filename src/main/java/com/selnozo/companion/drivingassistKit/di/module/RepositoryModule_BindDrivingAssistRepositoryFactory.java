/*
 * Supplies DrivingAssistRepository by passing the DrivingAssistRepositoryProvider taken from the
 * wrapped provider to RepositoryModule.bindDrivingAssistRepository. The result is returned only if
 * it is non-null. The instance get() and the static bind method share that path.
 */
package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepository;
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes DrivingAssistRepositoryProvider under the DrivingAssistRepository type, which
 * DrivingAssistManager_Factory takes through repositoryProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_BindDrivingAssistRepositoryFactory implements Factory<DrivingAssistRepository> {
  /**
   * Set once in the constructor and queried again on every get().
   */
  private final Provider<DrivingAssistRepositoryProvider> providerProvider;

  public RepositoryModule_BindDrivingAssistRepositoryFactory(Provider<DrivingAssistRepositoryProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DrivingAssistRepository get() {
    // The module receives whatever instance the provider returns on each call.
    return bindDrivingAssistRepository(providerProvider.get());
  }

  /**
   * A static equivalent of the constructor that wraps the given provider.
   */
  public static RepositoryModule_BindDrivingAssistRepositoryFactory create(Provider<DrivingAssistRepositoryProvider> providerProvider) {
    return new RepositoryModule_BindDrivingAssistRepositoryFactory(providerProvider);
  }

  /**
   * The static form for callers that already hold a DrivingAssistRepositoryProvider; no provider
   * is consulted.
   */
  public static DrivingAssistRepository bindDrivingAssistRepository(
      DrivingAssistRepositoryProvider provider) {
    // Calls the module through its INSTANCE. A null result makes checkNotNullFromProvides throw
    // NullPointerException, so null never reaches code that asks for a DrivingAssistRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindDrivingAssistRepository(provider));
  }
}
