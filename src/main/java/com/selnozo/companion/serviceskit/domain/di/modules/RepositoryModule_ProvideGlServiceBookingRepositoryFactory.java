/*
 * Produces GlServiceBookingRepository on request: get() takes a GlServiceBookingRepositoryProvider
 * from the stored provider and passes it, with the stored RepositoryModule, to the static provide
 * method. It returns the module's result after a null check. The static method takes the module as
 * an argument, so it can run without a factory instance, and nothing is cached between calls.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGlServiceBookingRepositoryFactory
    implements Factory<GlServiceBookingRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Queried on every get(); the module receives whatever object it returns at that moment.
   */
  private final Provider<GlServiceBookingRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideGlServiceBookingRepositoryFactory(RepositoryModule repositoryModule, Provider<GlServiceBookingRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GlServiceBookingRepository get() {
    return provideGlServiceBookingRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideGlServiceBookingRepositoryFactory create(RepositoryModule repositoryModule, Provider<GlServiceBookingRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideGlServiceBookingRepositoryFactory(repositoryModule, repositoryProvider);
  }

  public static GlServiceBookingRepository provideGlServiceBookingRepository(
      RepositoryModule instance, GlServiceBookingRepositoryProvider repository) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGlServiceBookingRepository(repository));
  }
}
