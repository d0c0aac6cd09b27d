package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GlServiceBookingRepository from the global repository package. The held
 * RepositoryModule builds it from a GlServiceBookingRepositoryProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGlServiceBookingRepositoryFactory
    implements Factory<GlServiceBookingRepository> {
  private RepositoryModule repositoryModule;

  private Provider<GlServiceBookingRepositoryProvider> repositoryProvider;

  @Override
  public GlServiceBookingRepository get() {
    // Each call fetches the provider value again and passes the stored module. This class keeps no
    // result between calls.
    return provideGlServiceBookingRepository(repositoryModule, repositoryProvider.get());
  }

  public static GlServiceBookingRepository provideGlServiceBookingRepository(
      RepositoryModule instance, GlServiceBookingRepositoryProvider repository) {
    return (GlServiceBookingRepository) Preconditions.checkNotNullFromProvides(instance.provideGlServiceBookingRepository(repository));
  }
}
