package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the manager factories, this holds a RepositoryModule and calls its instance method
 * instead of a static module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideBookingRepositoryFactory
    implements Factory<BookingServiceRepository> {
  private RepositoryModule repositoryModule;

  private Provider<BookingServiceRepositoryProvider> repositoryProvider;

  @Override
  public BookingServiceRepository get() {
    return provideBookingRepository(repositoryModule, repositoryProvider.get());
  }

  /**
   * Delegates to provideBookingServiceRepository despite this method's shorter name. The cast
   * yields BookingServiceRepository.
   */
  public static BookingServiceRepository provideBookingRepository(
      RepositoryModule instance, BookingServiceRepositoryProvider repository) {
    return (BookingServiceRepository) Preconditions.checkNotNullFromProvides(instance.provideBookingServiceRepository(repository));
  }
}
