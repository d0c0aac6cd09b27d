/*
 * Supplies BookingServiceRepository to Dagger by taking a BookingServiceRepositoryProvider from
 * its Provider on every get call and passing it to provideBookingServiceRepository on the
 * RepositoryModule held since construction. Nothing is cached, so repeated get calls ask the
 * module again. The module's result goes through checkNotNullFromProvides, which throws rather
 * than hand null to the graph.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the manager factories, this holds a RepositoryModule and calls its instance method
 * instead of a static module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideBookingServiceRepositoryFactory
    implements Factory<BookingServiceRepository> {
  /**
   * Fixed at construction; every get call uses this one module instance.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Asked once per get call, so whether the same BookingServiceRepositoryProvider comes back
   * depends on this provider.
   */
  private final Provider<BookingServiceRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideBookingServiceRepositoryFactory(RepositoryModule repositoryModule, Provider<BookingServiceRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingServiceRepository get() {
    return provideBookingServiceRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideBookingServiceRepositoryFactory create(RepositoryModule repositoryModule, Provider<BookingServiceRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideBookingServiceRepositoryFactory(repositoryModule, repositoryProvider);
  }

  /**
   * Delegates to provideBookingServiceRepository despite this method's shorter name.
   */
  public static BookingServiceRepository provideBookingServiceRepository(
      RepositoryModule instance, BookingServiceRepositoryProvider repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingServiceRepository(repository));
  }
}
